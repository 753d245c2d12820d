/*
 * Both entry points end in the same path. The source is drawn at 1/sampleSize scale onto a new
 * bitmap of options.width by options.height divided by that sample size. That bitmap is then
 * box-blurred in place and returned. A zero size anywhere gives null instead.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Makes a blurred copy of a view's drawing or of a bitmap, scaled down by the sample size.
 */
public class BitmapTransformer {

    public static Bitmap transform(View view, RequestOptions options) {
        // Bitmap.createBitmap rejects a zero width or height, so such a view returns null first.
        if (IntUtils.containsZero(view.getWidth(), view.getHeight())) {
            return null;
        }
        Bitmap drawing = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawing));
        return transform(view.getContext(), drawing, options);
    }

    public static Bitmap transform(Context context, Bitmap source, RequestOptions options) {
        // A sample size below 1 counts as 1. Example: width 400, height 300 and sample size 4 give
        // a 100 by 75 bitmap.
        int sampleSize = Math.max(1, options.sampleSize);
        int width = options.width / sampleSize;
        int height = options.height / sampleSize;
        if (IntUtils.containsZero(width, height)) {
            return null;
        }
        Bitmap scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaled);
        // Scaling the canvas makes the source's top-left options.width by options.height area fill
        // the smaller bitmap. Any part of the source beyond that area is cut off.
        canvas.scale(1f / sampleSize, 1f / sampleSize);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);
        return blur(scaled, options.radius);
    }

    /**
     * A box blur, horizontal then vertical, of the given radius.
     */
    static Bitmap blur(Bitmap bitmap, int radius) {
        // A radius of 0 or less returns the bitmap unblurred.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The horizontal pass writes into out and the vertical pass writes back into pixels, so
        // pixels holds the final result for setPixels.
        boxPass(pixels, out, w, h, radius, true);
        boxPass(out, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges, so edge pixels average fewer neighbours.
                // Example: radius 2 at i = 0 covers k = 0..2, giving count 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += (p >>> 24) & 0xff;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                // Integer division rounds each channel's average down.
                int value = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
                // Rows are indexed line * w + i and columns i * w + line, so the vertical pass
                // walks down column line.
                out[horizontal ? line * w + i : i * w + line] = value;
            }
        }
    }
}
