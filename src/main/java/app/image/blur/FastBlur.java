/*
 * Stack blur over the RGB channels of a bitmap: a horizontal pass fills the r, g and b arrays,
 * then a vertical pass over those arrays writes back into pix, keeping each pixel's alpha. Each
 * pass slides a window of 2*radius+1 pixels with triangular weights, updating running sums per
 * step instead of re-summing the window. Reads past an edge are clamped to the edge pixel.
 */
package app.image.blur;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public class FastBlur {
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap;
        if (canReuseInBitmap) {
            bitmap = sentBitmap;
        } else {
            bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
        }
        // A radius below 1 returns null without touching pixels; with canReuseInBitmap false the
        // copy has already been made.
        if (radius < 1) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[(w * h)];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;
        int div = (radius * 2) + 1;
        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];
        int[] vmin = new int[Math.max(w, h)];
        // Lookup table dividing a weighted sum by the total weight (radius+1)^2, since (div+1)>>1
        // equals radius+1. For radius 25 the divisor is 676 and the table has 256*676 = 173056
        // entries, covering the largest sum 255*676.
        int[] dv = new int[256 * ((div + 1) >> 1) * ((div + 1) >> 1)];
        for (int i = 0; i < dv.length; i++) {
            dv[i] = i / (((div + 1) >> 1) * ((div + 1) >> 1));
        }
        // Ring buffer of div rows, each holding the r, g and b of one pixel in the current window.
        int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, new int[]{div, 3});
        int r1 = radius + 1;
        int yi = 0;
        int yw = 0;
        for (int y = 0; y < h; y++) {
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            for (int i = -radius; i <= radius; i++) {
                // Negative offsets clamp to column 0, so the left edge pixel fills the left half
                // of the first window; offsets past wm clamp to the last column.
                int p = pix[yi + Math.min(wm, Math.max(i, 0))];
                int[] sir = stack[i + radius];
                sir[0] = (p & 16711680) >> 16;
                sir[1] = (p & 0xff00) >> 8;
                sir[2] = p & 255;
                // Weights run from 1 at the window ends to radius+1 at the centre: for radius 2
                // they are 1,2,3,2,1, summing to 9 = (radius+1)^2.
                int rbs = r1 - Math.abs(i);
                rsum += sir[0] * rbs;
                gsum += sir[1] * rbs;
                bsum += sir[2] * rbs;
                // outsum holds the centre and left half, insum the right half.
                if (i > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
            }
            int stackpointer = radius;
            for (int x = 0; x < w; x++) {
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];
                // Moving right lowers every left-side weight by one, which subtracting outsum
                // accounts for; the oldest pixel then leaves the buffer.
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] sir2 = stack[((stackpointer - radius) + div) % div];
                routsum -= sir2[0];
                goutsum -= sir2[1];
                boutsum -= sir2[2];
                if (y == 0) {
                    // Source column of the entering pixel, clamped to wm; computed on the first
                    // row only and reused for all later rows.
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                int p2 = pix[yw + vmin[x]];
                sir2[0] = (p2 & 16711680) >> 16;
                sir2[1] = (p2 & 0xff00) >> 8;
                sir2[2] = p2 & 255;
                rinsum += sir2[0];
                ginsum += sir2[1];
                binsum += sir2[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer = (stackpointer + 1) % div;
                int[] sir3 = stack[stackpointer % div];
                routsum += sir3[0];
                goutsum += sir3[1];
                boutsum += sir3[2];
                rinsum -= sir3[0];
                ginsum -= sir3[1];
                binsum -= sir3[2];
                yi++;
            }
            yw += w;
        }
        for (int x2 = 0; x2 < w; x2++) {
            int rsum2 = 0;
            int gsum2 = 0;
            int bsum2 = 0;
            int routsum2 = 0;
            int goutsum2 = 0;
            int boutsum2 = 0;
            int rinsum2 = 0;
            int ginsum2 = 0;
            int binsum2 = 0;
            // Starts radius rows above the top; Math.max(0, yp) maps those rows to row 0.
            int yp = (-radius) * w;
            for (int i2 = -radius; i2 <= radius; i2++) {
                int yi2 = Math.max(0, yp) + x2;
                int[] sir4 = stack[i2 + radius];
                sir4[0] = r[yi2];
                sir4[1] = g[yi2];
                sir4[2] = b[yi2];
                int rbs2 = r1 - Math.abs(i2);
                rsum2 += r[yi2] * rbs2;
                gsum2 += g[yi2] * rbs2;
                bsum2 += b[yi2] * rbs2;
                if (i2 > 0) {
                    rinsum2 += sir4[0];
                    ginsum2 += sir4[1];
                    binsum2 += sir4[2];
                } else {
                    routsum2 += sir4[0];
                    goutsum2 += sir4[1];
                    boutsum2 += sir4[2];
                }
                // When the image is shorter than the window, yp stops at the last row, so later
                // taps repeat the bottom row.
                if (i2 < hm) {
                    yp += w;
                }
            }
            int yi3 = x2;
            int stackpointer2 = radius;
            for (int y2 = 0; y2 < h; y2++) {
                // Alpha comes from the original pixel; only the three colour bytes are replaced.
                pix[yi3] = (pix[yi3] & 0xff000000) | (dv[rsum2] << 16) | (dv[gsum2] << 8) | dv[bsum2];
                rsum2 -= routsum2;
                gsum2 -= goutsum2;
                bsum2 -= boutsum2;
                int[] sir5 = stack[((stackpointer2 - radius) + div) % div];
                routsum2 -= sir5[0];
                goutsum2 -= sir5[1];
                boutsum2 -= sir5[2];
                if (x2 == 0) {
                    // Stores a row offset already multiplied by w, clamped to the last row.
                    vmin[y2] = Math.min(y2 + r1, hm) * w;
                }
                int p3 = x2 + vmin[y2];
                sir5[0] = r[p3];
                sir5[1] = g[p3];
                sir5[2] = b[p3];
                rinsum2 += sir5[0];
                ginsum2 += sir5[1];
                binsum2 += sir5[2];
                rsum2 += rinsum2;
                gsum2 += ginsum2;
                bsum2 += binsum2;
                stackpointer2 = (stackpointer2 + 1) % div;
                int[] sir6 = stack[stackpointer2];
                routsum2 += sir6[0];
                goutsum2 += sir6[1];
                boutsum2 += sir6[2];
                rinsum2 -= sir6[0];
                ginsum2 -= sir6[1];
                binsum2 -= sir6[2];
                yi3 += w;
            }
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
