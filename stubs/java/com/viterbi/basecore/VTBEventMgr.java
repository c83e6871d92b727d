// Plain stand-in for the maker's SDK com.viterbi.basecore (start-up, ads, statistics), which is not
// rebuilt here: no ads are shown, event callbacks go on at once, the personalisation choice is kept.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();
    private volatile boolean personalType;

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventPersonalType(Context context, boolean personal) {
        personalType = personal;
    }

    public boolean isPersonalType() {
        return personalType;
    }
}
