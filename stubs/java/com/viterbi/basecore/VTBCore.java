// Plain stand-in for the maker's SDK com.viterbi.basecore (start-up, ads, statistics), which is not
// rebuilt here: initialisation finishes at once.
package com.viterbi.basecore;

import android.content.Context;

public class VTBCore {

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static void init(Context context, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }
}
