// Stand-in for the image-edit library com.xinlan.imageeditlibrary (not served by any reachable registry):
// per-pixel colour filters. Types, matching R.array.filters:
// 0 原图, 1 黑白, 2 怀旧, 3 反色, 4 变亮, 5 变暗, 6 暖色, 7 冷色, 8 高对比; other types return an unchanged copy.
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    public static Bitmap filterPhoto(Bitmap bitmap, int type) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            int nr = r, ng = g, nb = b;
            switch (type) {
                case 1: // grey (luma)
                    nr = ng = nb = (r * 299 + g * 587 + b * 114) / 1000;
                    break;
                case 2: // sepia
                    nr = (int) (0.393f * r + 0.769f * g + 0.189f * b);
                    ng = (int) (0.349f * r + 0.686f * g + 0.168f * b);
                    nb = (int) (0.272f * r + 0.534f * g + 0.131f * b);
                    break;
                case 3: // invert
                    nr = 255 - r;
                    ng = 255 - g;
                    nb = 255 - b;
                    break;
                case 4: // brighter
                    nr = r + 40;
                    ng = g + 40;
                    nb = b + 40;
                    break;
                case 5: // darker
                    nr = r - 40;
                    ng = g - 40;
                    nb = b - 40;
                    break;
                case 6: // warm
                    nr = r + 30;
                    nb = b - 30;
                    break;
                case 7: // cool
                    nr = r - 30;
                    nb = b + 30;
                    break;
                case 8: // contrast x1.5 around 128
                    nr = Math.round((r - 128) * 1.5f + 128);
                    ng = Math.round((g - 128) * 1.5f + 128);
                    nb = Math.round((b - 128) * 1.5f + 128);
                    break;
            }
            px[i] = (c & 0xff000000) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }
}
