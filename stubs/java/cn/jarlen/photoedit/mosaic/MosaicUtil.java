// Stand-in for the photo edit library cn.jarlen.photoedit (not served by any reachable registry):
// builds the pixelated and blurred layers that the mosaic brush reveals.
package cn.jarlen.photoedit.mosaic;

import android.graphics.Bitmap;

import java.util.Arrays;

public class MosaicUtil {
    private static final int BLUR_RADIUS = 8;

    public enum MosaicType {
        MOSAIC, ERASER
    }

    // Square blocks, each filled with the block's average colour.
    public static Bitmap getMosaic(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int block = Math.max(8, Math.min(w, h) / 32);
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int by = 0; by < h; by += block) {
            for (int bx = 0; bx < w; bx += block) {
                int ey = Math.min(by + block, h), ex = Math.min(bx + block, w);
                long a = 0, r = 0, g = 0, b = 0;
                for (int y = by; y < ey; y++) {
                    for (int x = bx; x < ex; x++) {
                        int c = px[y * w + x];
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                    }
                }
                int n = (ey - by) * (ex - bx);
                int avg = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                for (int y = by; y < ey; y++) {
                    Arrays.fill(px, y * w + bx, y * w + ex, avg);
                }
            }
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    // Box blur: a horizontal then a vertical pass of running sums.
    public static Bitmap getBlur(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        boxPass(px, tmp, w, h, 1, w);
        boxPass(tmp, px, h, w, w, 1);
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    // Blurs `lines` lines of `len` pixels; step is the distance between neighbours along a line,
    // stride the distance between line starts.
    private static void boxPass(int[] in, int[] out, int len, int lines, int step, int stride) {
        int[] sum = new int[4];
        for (int l = 0; l < lines; l++) {
            int base = l * stride;
            Arrays.fill(sum, 0);
            for (int i = -BLUR_RADIUS; i <= BLUR_RADIUS; i++) {
                add(sum, in[base + clamp(i, len) * step], 1);
            }
            int n = 2 * BLUR_RADIUS + 1;
            for (int i = 0; i < len; i++) {
                out[base + i * step] = sum[0] / n << 24 | sum[1] / n << 16 | sum[2] / n << 8 | sum[3] / n;
                add(sum, in[base + clamp(i + BLUR_RADIUS + 1, len) * step], 1);
                add(sum, in[base + clamp(i - BLUR_RADIUS, len) * step], -1);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : i >= len ? len - 1 : i;
    }

    private static void add(int[] sum, int c, int sign) {
        sum[0] += sign * (c >>> 24);
        sum[1] += sign * ((c >> 16) & 0xff);
        sum[2] += sign * ((c >> 8) & 0xff);
        sum[3] += sign * (c & 0xff);
    }
}
