package app.camera.preview;

import camera.aspect.Size;

import android.graphics.Rect;

/**
 * Default selector; scales preview sizes with fitArea.
 *
 */
public class FillAreaSelector extends PreviewSizeSelector {
    @Override
    public float computeScore(Size pv, Size vf) {
        if (pv.width <= 0 || pv.height <= 0) {
            return 0.0f; // Sort bad sizes to the end.
        }

        float result; // Higher numbers are better.

        // Scale factor between the fitted size and the original preview size.
        final Size bestScale = pv.fitArea(vf);
        float scaleProp;

        scaleProp = (float) bestScale.width / pv.width;

        // Upscaling is penalised: a scale of 2 becomes 0.5^1.1 ≈ 0.47.
        if (scaleProp > 1) {
            scaleProp = (float) Math.pow(1 / scaleProp, 1.1);
        }
        result = scaleProp;

        // Weight by the ratio between the viewfinder and the fitted size.
        float xCrop = ((float) bestScale.width / vf.width);
        float yCrop = ((float) bestScale.height / vf.height);

        float totalCrop = xCrop * yCrop;

        // The score is 1/(xCrop*yCrop)^3. A fitted size equal to the viewfinder gives 1, and a
        // fitted area twice the viewfinder's gives 1/2^3 = 0.125.
        float cropScale = 1 / totalCrop / totalCrop / totalCrop;

        result *= cropScale;

        return result;
    }

    @Override
    public Rect getFramingRect(Size in, Size want) {
        final Size bestScale = in.fitArea(want);

        new StringBuilder().append("Preview: ").append(in).append("; Scaled: ").append(bestScale).append("; Want: ").append(want);

        // Centres the scaled preview on the viewfinder. Negative offsets place the origin above or
        // left of the viewfinder.
        int dx = (bestScale.width - want.width) / 2;
        int dy = (bestScale.height - want.height) / 2;
        return new Rect(-dx, -dy, bestScale.width - dx, bestScale.height - dy);
    }
}
