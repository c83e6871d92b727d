// Stand-in for the maker's common library com.viterbi.common (not served by any reachable registry):
// short toasts, always shown on the main thread.
package com.viterbi.common.utils;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(String text) {
        showToastOnUiThread(ActivityThread.currentApplication(), text);
    }

    public static void showShort(int value) {
        showShort(String.valueOf(value));
    }

    public static void showToastOnUiThread(Context context, String text) {
        Runnable show = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
