// Stand-in for the maker's common library com.viterbi.common (not served by any reachable registry):
// the feedback page. The maker's feedback server is not part of this project, so sending only checks
// the text, thanks the user and closes the page.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.CodeViews;

public class FeedbackActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = CodeViews.page(this, "意见反馈");
        EditText input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        input.setMinLines(5);
        page.addView(input, new LinearLayout.LayoutParams(-1, -2));
        page.addView(CodeViews.button(this, "提交", v -> {
            if (input.getText().toString().trim().isEmpty()) {
                ToastUtils.showToastOnUiThread(this, "请输入反馈内容");
            } else {
                ToastUtils.showToastOnUiThread(this, "感谢您的反馈");
                finish();
            }
        }));
    }
}
