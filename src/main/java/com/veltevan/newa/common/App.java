package com.veltevan.newa.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the open activities so that exit() can close them all.
 */
public class App extends Application {
    /**
     * The store channel this build is for; the profile screens hide the personalisation row on "huawei".
     */
    public static String viterbi_app_channel = "official";
    /**
     * Null until onCreate runs; it is set once per process.
     */
    private static App instance;
    /**
     * Open activities in creation order. An entry leaves when its onDestroy runs.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * This is not saved, so it starts false in every new process.
     */
    private boolean thirdSdkStarted;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        });
    }

    /**
     * Called once the user agrees to the privacy terms. The outside SDKs (ads, statistics) are
     * stand-ins here that start on their first call, so only the consent is recorded.
     */
    public void initThirdSdk() {
        thirdSdkStarted = true;
    }

    public boolean isThirdSdkStarted() {
        return thirdSdkStarted;
    }

    /**
     * Closes every open screen, which ends the app.
     */
    public void exit() {
        // The loop runs over a copy so removals from onActivityDestroyed cannot break it. finish()
        // only asks an activity to close, so entries leave later.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
