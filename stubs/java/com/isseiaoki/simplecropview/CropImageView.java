package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview), which no Maven
 * repository here serves. It shows the image and crops it like the library: in CUSTOM mode to the
 * given width:height ratio, in CIRCLE mode to a square whose outside the circle is cleared. The
 * frame here is the largest one of that shape centred on the image (no larger than the image,
 * no smaller than the minimum frame size); the library's dragging of the frame is not here. Only
 * the members the app calls are.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * The library's CropMode also has FIT_IMAGE, SQUARE, FREE, the fixed ratios and CIRCLE_SQUARE;
     * only these two are here.
     */
    public enum CropMode {
        CUSTOM,
        CIRCLE
    }

    private CropMode cropMode = CropMode.CUSTOM;
    private int ratioX = 1;
    private int ratioY = 1;
    private int minFrameSizePx;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
    }

    /**
     * Only stores the ratio and leaves the mode as it is, unlike the library, which also switches
     * to CUSTOM.
     */
    public void setCustomRatio(int ratioX, int ratioY) {
        if (ratioX > 0 && ratioY > 0) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    public void setMinFrameSizeInDp(int minDp) {
        minFrameSizePx = Math.round(minDp * getResources().getDisplayMetrics().density);
    }

    /** The image inside the frame, or null while no bitmap is shown. */
    public Bitmap getCroppedBitmap() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        int rx = cropMode == CropMode.CIRCLE ? 1 : ratioX;
        int ry = cropMode == CropMode.CIRCLE ? 1 : ratioY;
        int w = source.getWidth();
        int h = source.getHeight();
        // The largest rx:ry frame that fits, e.g. 4000x3000 at 1:1 gives 3000x3000.
        int frameW = Math.min(w, (int) ((long) h * rx / ry));
        int frameH = Math.min(h, (int) ((long) frameW * ry / rx));
        frameW = Math.max(Math.min(w, minFrameSizePx), frameW);
        frameH = Math.max(Math.min(h, minFrameSizePx), frameH);
        Bitmap cropped = Bitmap.createBitmap(source, (w - frameW) / 2, (h - frameH) / 2, frameW, frameH);
        if (cropMode != CropMode.CIRCLE) {
            return cropped;
        }
        Bitmap circle = Bitmap.createBitmap(frameW, frameH, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(circle).drawCircle(frameW / 2f, frameH / 2f, Math.min(frameW, frameH) / 2f, paint);
        return circle;
    }
}
