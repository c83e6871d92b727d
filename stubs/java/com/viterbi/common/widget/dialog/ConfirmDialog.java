// Stand-in for the maker's common library com.viterbi.common (not served by any reachable registry):
// a confirm dialog; the buttons carry tags 确定 and 取消.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.widget.LinearLayout;

import com.viterbi.common.widget.CodeViews;

public class ConfirmDialog extends Dialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout col = CodeViews.column(context, 20);
        if (!TextUtils.isEmpty(title)) {
            col.addView(CodeViews.text(context, title, 18, 0xFF333333));
        }
        col.addView(CodeViews.text(context, message, 15, 0xFF666666));
        col.addView(CodeViews.choices(this, "取消", listener::cancel, "确定", listener::confirm));
        setContentView(col);
    }
}
