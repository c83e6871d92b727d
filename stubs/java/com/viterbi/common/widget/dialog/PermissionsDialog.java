// Stand-in for the maker's common library com.viterbi.common (not served by any reachable registry):
// the first-run consent dialog. Views carry tags 同意, 不同意, 隐私政策, 用户协议.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.viterbi.common.widget.CodeViews;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        LinearLayout col = CodeViews.column(context, 20);
        col.addView(CodeViews.text(context, "用户协议与隐私政策", 18, 0xFF333333));
        col.addView(CodeViews.text(context, "感谢您使用本应用！我们非常重视您的个人信息保护。"
                + "请在使用前仔细阅读以下协议，了解我们如何使用相机与存储权限来拍摄、编辑和保存您的照片。", 14, 0xFF666666));
        LinearLayout links = new LinearLayout(context);
        TextView yinsi = CodeViews.button(context, "《隐私政策》", v -> callback.onYinsi());
        yinsi.setTag("隐私政策");
        links.addView(yinsi);
        TextView xieyi = CodeViews.button(context, "《用户协议》", v -> callback.onXieyi());
        xieyi.setTag("用户协议");
        links.addView(xieyi);
        col.addView(links);
        col.addView(CodeViews.text(context, "点击“同意”即表示您已阅读并同意上述协议。", 14, 0xFF666666));
        col.addView(CodeViews.choices(this, "不同意", callback::onNo, "同意", callback::onYes));
        setContentView(col);
    }
}
