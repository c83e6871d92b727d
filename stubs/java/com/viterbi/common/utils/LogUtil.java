// Stand-in for the maker's common library com.viterbi.common (not served by any reachable registry).
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
