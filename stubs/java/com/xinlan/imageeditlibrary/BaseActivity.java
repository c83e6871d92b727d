// Stand-in for the image-edit library com.xinlan.imageeditlibrary (not served by any reachable registry):
// base activity; the app only uses its loading dialog factory.
package com.xinlan.imageeditlibrary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {

    // A ProgressDialog with the given message, built but not shown.
    public static Dialog getLoadingDialog(Context context, int messageRes, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setMessage(context.getString(messageRes));
        return dialog;
    }
}
