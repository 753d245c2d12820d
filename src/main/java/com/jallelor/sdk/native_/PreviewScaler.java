/*
 * Works out a zoom factor and two normalized pan offsets that frame a crop rectangle of a target
 * image on the display, whose size comes from DisplayInfo. updateCropTransform fits the target
 * inside the display and sizes a canvas around the crop. It zooms until that canvas fills the
 * display height and turns the crop's position into offsets through normalizeCoordinate. Results
 * live in mutable fields read back by the getters, and setAspectRatio and the setters overwrite
 * the same fields.
 */
package com.jallelor.sdk.native_;

import android.graphics.Rect;
import android.util.Size;

import com.jallelor.sdk.super_.DisplayInfo;

public class PreviewScaler {

    /**
     * Zoom factor; setAspectRatio and updateCropTransform write it together with displayScale,
     * always to the same value.
     */
    private float scale = 1f;
    private float displayScale = 1f;
    /**
     * Normalized pan positions, where 0.5 means centred, the value normalizeCoordinate gives for a
     * scale of 1.
     */
    private float offsetY = 0.5f;
    private float offsetX = 0.5f;

    // Maps a coordinate into the offset range used for a zoom of the given scale
    private float normalizeCoordinate(float coordinate, float dimension, float scale, float padding) {
        // Maps a coordinate to the offset range for a zoom of this scale. A scale of exactly 1
        // leaves nothing to offset and gives the centre, 0.5. For example, coordinate 250 of 1000
        // at scale 2 with no padding gives (0.25*2-0)/1 = 0.5.
        if (scale == 1f) {
            return 0.5f;
        }
        return ((coordinate / dimension) * scale - padding) / (scale - 1);
    }

    public float getDisplayScale() {
        return displayScale;
    }

    public void setOffsetX(float x) {
        this.offsetX = x;
    }

    public void setOffsetY(float y) {
        this.offsetY = y;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    private int getDisplayHeight() {
        return DisplayInfo.getHeight();
    }

    private int getDisplayWidth() {
        return DisplayInfo.getWidth();
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public void setDisplayScale(float scale) {
        this.displayScale = scale;
    }

    public void setAspectRatio(int previewWidth, int previewHeight) {
        // Float division, so a zero height gives an infinite or NaN ratio instead of throwing. For
        // example, 1920 by 1080 sets both scales to about 1.78.
        float aspectRatio = (float) previewWidth / previewHeight;
        setScale(aspectRatio);
        setDisplayScale(aspectRatio);
    }

    public void updateCropTransform(Rect cropRect, Size targetSize) {
        targetSize.getHeight();
        cropRect.height();
        float targetAspectRatio = (float) targetSize.getWidth() / targetSize.getHeight();
        float displayAspectRatio = (float) getDisplayWidth() / getDisplayHeight();
        float scaleFactor = 0f;
        float offsetX = 0f;
        float offsetY = 0f;

        // The display is narrower than the target, so the target is fitted to the display width
        // with bars above and below. For example, a 1000x2000 display and a 1000x1000 target give
        // a 1000x1000 fit. A 500-wide crop then makes a 500x1000 canvas, so scaleFactor is
        // 2000/1000 = 2.
        if (displayAspectRatio < targetAspectRatio) {
            Size adjustedSize = new Size(getDisplayWidth(), (int) (getDisplayWidth() / targetAspectRatio));
            float widthRatio = (float) cropRect.width() / targetSize.getWidth();
            int canvasWidth = (int) (adjustedSize.getWidth() * widthRatio);
            Size canvasSize = new Size(canvasWidth, (int) (canvasWidth / displayAspectRatio));
            scaleFactor = (float) getDisplayHeight() / canvasSize.getHeight();

            float scaledLeft = cropRect.left * (1.0f * adjustedSize.getWidth() / targetSize.getWidth());
            float scaledBottom = (targetSize.getHeight() - cropRect.bottom) * (1.0f * adjustedSize.getHeight() / targetSize.getHeight());

            // Height of the bottom bar plus the crop's scaled distance from the target's bottom
            // edge.
            float yPadding = (getDisplayHeight() - adjustedSize.getHeight()) / 2f + scaledBottom;

            offsetX = normalizeCoordinate(scaledLeft, getDisplayWidth(), scaleFactor, 0f);
            offsetY = normalizeCoordinate(yPadding, getDisplayHeight(), scaleFactor, 0f);
        }
        else {
            Size adjustedSize = new Size((int) (getDisplayHeight() * targetAspectRatio), getDisplayHeight());
            float heightRatio = (float) cropRect.height() / targetSize.getHeight();
            int canvasHeight = (int) (adjustedSize.getHeight() * heightRatio);
            Size canvasSize = new Size((int) (canvasHeight * displayAspectRatio), canvasHeight);
            scaleFactor = (float) getDisplayHeight() / canvasSize.getHeight();

            float xPadding = (getDisplayWidth() - adjustedSize.getWidth()) / 2f + (cropRect.left * (1.0f * adjustedSize.getWidth() / targetSize.getWidth()));
            float yPadding = (targetSize.getHeight() - cropRect.bottom) * (1.0f * adjustedSize.getHeight() / targetSize.getHeight());

            offsetX = normalizeCoordinate(xPadding, getDisplayWidth(), scaleFactor, 0f);
            offsetY = normalizeCoordinate(yPadding, getDisplayHeight(), scaleFactor, 0f);
        }

        // The fields are written only after a branch has computed its locals, which shadow the
        // offset fields of the same names.
        applyScale(scaleFactor);
        setOffsetX(offsetX);
        setOffsetY(offsetY);
    }

    private void applyScale(float scaleFactor) {
        scale = scaleFactor;
        displayScale = scaleFactor;
    }
}
