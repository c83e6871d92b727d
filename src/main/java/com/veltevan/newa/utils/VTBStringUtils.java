package com.veltevan.newa.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.viterbi.common.utils.VtbFileUtil;

/**
 * File helpers for the photo screens.
 */
public class VTBStringUtils {
    /**
     * The app's folder in the shared Pictures folder, the same one VtbFileUtil saves into.
     */
    public static String getBaseFilePath(Context context, String folder) {
        return VtbFileUtil.getBaseFilePath(context, folder);
    }

    /**
     * Asks the media scanner to add the saved photo, so that it shows in the gallery.
     */
    public static void refreshAlbumOnBitmap(Context context, String path) {
        // The MIME type is always given as image/jpeg. The null callback means there is no notice
        // when the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/jpeg"}, null);
    }
}
