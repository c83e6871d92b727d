// Stand-in for the maker's common library com.viterbi.common (not served by any reachable registry):
// asks for runtime permissions through the activity's ActivityResultRegistry.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionManager {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean allPermissionGranted);
    }

    public static void requestPermissions(Context context, PermissionListener listener, String... permissions) {
        boolean all = true;
        for (String p : permissions) {
            all &= ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            listener.requestResult(true);
            return;
        }
        if (!(context instanceof ComponentActivity)) {
            listener.requestResult(false);
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(
                "vtb_permissions_" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean granted = !result.isEmpty();
                    for (Boolean g : result.values()) {
                        granted &= g;
                    }
                    listener.requestResult(granted);
                });
        launcher[0].launch(permissions);
    }
}
