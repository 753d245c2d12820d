package app.camera.preview;

import camera.aspect.Size;

import android.graphics.Rect;

/**
 * Selector that scales preview sizes with fitWidth and prefers the least cropping.
 *
 */
public class FillWidthSelector extends PreviewSizeSelector {
    @Override
    public float computeScore(final Size size, final Size want) {
        // Non-positive sizes score 0 so they sort after every usable size.
        if (size.width <= 0 || size.height <= 0) {
            return 0;
        }

        float result;

        // Scale factor between the fitted size and the original preview size.
        final Size bestScale = size.fitWidth(want);
        float scaleProp;


        scaleProp = (float) bestScale.width / size.width;

        // Upscaling is penalised: a scale of 2 becomes 0.5^1.1 ≈ 0.47.
        if (scaleProp > 1) {
            scaleProp = (float) Math.pow(1 / scaleProp, 1.1);
        }
        result = scaleProp;

        // We want to minimise the total cropping we do.
        float xCrop = (float) bestScale.width / want.width;
        float yCrop = (float) bestScale.height / want.height;
        float totalCrop = xCrop + yCrop;

        // The score is 1/(xCrop+yCrop)^2. A fitted size equal to want gives 1/2^2 = 0.25, and a
        // taller fit scores lower.
        float cropScale = 1 / totalCrop;
        cropScale *= cropScale;

        result *= cropScale;

        return result;
    }

    @Override
    public Rect getFramingRect(final Size size, final Size want) {
        final Size bestScale = size.fitWidth(want);

        new StringBuilder().append("Preview: ").append(size).append("; Scaled: ").append(bestScale).append("; Want: ").append(want);

        // Centres the scaled preview. For scaled 100x200 and want 100x150, dy = 25, giving Rect(0,
        // -25, 100, 175).
        int dx = (bestScale.width - want.width) / 2;
        int dy = (bestScale.height - want.height) / 2;
        return new Rect(-dx, -dy, bestScale.width - dx, bestScale.height - dy);
    }
}
