// Stand-in for the photo edit library cn.jarlen.photoedit (not served by any reachable registry): bitmap helpers.
package cn.jarlen.photoedit.utils;

import android.graphics.Bitmap;

public class FileUtils {
    public static Bitmap ResizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
