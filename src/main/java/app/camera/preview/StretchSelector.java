package app.camera.preview;

import camera.aspect.Size;

import android.graphics.Rect;

/**
 *
 * Selector that stretches the preview to fill the viewfinder.
 *
 */
public class StretchSelector extends PreviewSizeSelector {
    /**
     * Folds ratios below 1 to their inverse, so 0.5 and 2 count the same.
     */
    public static float ratioAtLeastOne(float r) {
        if (r < 1) {
            return 1 / r;
        }
        return r;
    }

    @Override
    public float computeScore(Size pv, Size vf) {
        if (pv.width <= 0 || pv.height <= 0) {
            return 0.0f; // Sort bad sizes to the end.
        }

        // Score sizes by the amount of stretching involved in each axis - the less stretching,
        // the better. Shrinking counts the same as stretching by the inverse ratio.

        float xStretch = ratioAtLeastOne(pv.width * 1.0f / vf.width);
        float yStretch = ratioAtLeastOne(pv.height * 1.0f / vf.height);

        // For a 1280x720 preview and a 640x720 viewfinder, xStretch = 2 and yStretch = 1, so the
        // score is 0.5.
        float stretch = xStretch * yStretch;

        float result = 1 / stretch;

        // Penalize aspect ratio differences between the preview and the viewfinder.

        float pvAspectRatio = pv.width * 1.0f / pv.height;
        float vfAspectRatio = vf.width * 1.0f / vf.height;

        float aspectRatioStretch = ratioAtLeastOne(pvAspectRatio / vfAspectRatio);

        float sizeFactor = 1 / aspectRatioStretch;
        // The aspect penalty is cubed. A 16:9 preview for a 4:3 viewfinder has a ratio of 1.33,
        // giving 0.75^3 ≈ 0.42.
        sizeFactor = sizeFactor * sizeFactor * sizeFactor;
        result *= sizeFactor;

        return result;
    }

    /**
     * The framing rectangle is the whole viewfinder area.
     *
     * @param in   The preview size
     * @param want The desired viewfinder size
     * @return A Rect covering the desired viewfinder size.
     */
    @Override
    public Rect getFramingRect(Size in, Size want) {
        return new Rect(0, 0, want.width, want.height);
    }
}
