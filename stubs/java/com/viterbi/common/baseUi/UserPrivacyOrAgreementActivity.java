// Stand-in for the maker's common library com.viterbi.common (not served by any reachable registry):
// shows a short user agreement or privacy policy naming the company and app given in the extras.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.viterbi.common.widget.CodeViews;

public class UserPrivacyOrAgreementActivity extends ComponentActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        boolean privacy = PRIVACY.privacy.name().equals(in.getStringExtra("type"));
        String company = in.getStringExtra("replayCompanyName");
        String app = in.getStringExtra("replayAppName");
        String channel = in.getStringExtra("channelType");
        String body = privacy
                ? "《" + app + "》隐私政策\n\n" + company + "（以下简称“我们”）重视您的个人信息保护。\n\n"
                + "1. 拍照、裁剪、滤镜、贴纸和打码都在您的设备上完成，照片只保存在您的相册中，我们不会上传您的照片。\n"
                + "2. 相机权限仅用于拍照，存储权限仅用于读取和保存照片，您可随时在系统设置中关闭。\n"
                + "3. 个性化推荐可在“个人中心”中开启或关闭。\n\n如有疑问，请通过应用内的意见反馈联系我们。"
                : "《" + app + "》用户协议\n\n本协议是您与" + company + "之间关于使用《" + app + "》的约定。\n\n"
                + "1. 请合法使用本应用，不得用其处理侵犯他人权利的内容。\n"
                + "2. 您用本应用制作的图片归您所有。\n"
                + "3. 本应用的功能可能随版本更新而调整。\n\n使用本应用即表示您同意本协议。";
        if (channel != null) {
            body += "\n\n发布渠道：" + channel;
        }
        LinearLayout page = CodeViews.page(this, privacy ? "隐私政策" : "用户协议");
        ScrollView scroll = new ScrollView(this);
        TextView text = CodeViews.text(this, body, 14, 0xFF333333);
        int p = CodeViews.dp(this, 16);
        text.setPadding(p, p, p, p);
        scroll.addView(text);
        page.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
    }
}
