package graphics.compat;

import android.graphics.Color;

/**
 * A set of color-related utility methods, building upon those available in {@link Color}.
 */
public final class ColorUtils {

    public static final ThreadLocal<double[]> tempXyzCache = new ThreadLocal<>();

    /**
     * Converts RGB color to its equivalent XYZ color components.
     *
     * @param red   red color component in range [0 - 255]
     * @param green green color component in range [0 - 255]
     * @param blue  blue color component in range [0 - 255]
     * @param outXyz array of 3 elements where result for X, Y and Z will be placed
     */
    public static void convertRgbToXyz(int red, int green, int blue, double[] outXyz) {
        if (outXyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }

        double sr = red / 255.0;
        // Below 0.04045 the curve is linear. For example, 10 gives 0.0392, then 0.00304. 255 gives
        // 1.0.
        sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
        double sg = green / 255.0;
        sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
        double sb = blue / 255.0;
        sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);

        // Now convert to XYZ
        outXyz[0] = 100 * (sr * 0.4124 + sg * 0.3576 + sb * 0.1805);
        // The Y weights sum to 1, so white (255, 255, 255) gives Y = 100 and black gives 0.
        outXyz[1] = 100 * (sr * 0.2126 + sg * 0.7152 + sb * 0.0722);
        outXyz[2] = 100 * (sr * 0.0193 + sg * 0.1192 + sb * 0.9505);
    }

    /**
     * Converts XYZ color components to its RGB equivalent, each channel clamped to [0 - 255].
     *
     * @param x x component
     * @param y y component
     * @param z z component
     * @return the RGB color
     */
    public static int convertXyzToRgb(double x, double y, double z) {
        // Expects XYZ on the 0..100 scale that convertRgbToXyz produces, so it divides by 100
        // first.
        double r = (3.2406 * x + -1.5372 * y + -0.4986 * z) / 100.0;
        double g = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100.0;
        double b = (0.0557 * x + -0.204 * y + 1.057 * z) / 100.0;
        // Negative channels take the linear branch, so pow never sees a negative base.
        // Out-of-range results are then clamped. For example, r = -0.1 gives -1.29, which clamps
        // to 0.
        r = r > 0.0031308 ? (1.055 * Math.pow(r, 1 / 2.4)) - 0.055 : 12.92 * r;
        g = g > 0.0031308 ? (1.055 * Math.pow(g, 1 / 2.4)) - 0.055 : 12.92 * g;
        b = b > 0.0031308 ? (1.055 * Math.pow(b, 1 / 2.4)) - 0.055 : 12.92 * b;
        return Color.rgb(
                clamp((int) Math.round(r * 255), 0, 255),
                clamp((int) Math.round(g * 255), 0, 255),
                clamp((int) Math.round(b * 255), 0, 255));
    }

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio of which to blend. 0.0 will return {@code color1}, 0.5 will give an even blend,
     *              1.0 will return {@code color2}.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float a = (Color.alpha(color1) * inverseRatio) + (Color.alpha(color2) * ratio);
        float r = (Color.red(color1) * inverseRatio) + (Color.red(color2) * ratio);
        float g = (Color.green(color1) * inverseRatio) + (Color.green(color2) * ratio);
        float b = (Color.blue(color1) * inverseRatio) + (Color.blue(color2) * ratio);
        // Channels are truncated, not rounded. For example, blending 0 and 255 at 0.5 gives 127.5,
        // which becomes 127. A ratio outside 0..1 is not clamped.
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * Returns the luminance of a color as a value between {@code 0.0} and {@code 1.0}.
     * <p>Defined as the Y component in the XYZ representation of {@code color}.</p>
     */
    public static double calculateLuminance(int color) {
        // The per-thread scratch array is overwritten by the next call on this thread, so Y is
        // read immediately.
        final double[] result = getTempXyzArray();
        colorToXyz(color, result);
        // Luminance is the Y component
        return result[1] / 100;
    }

    /**
     * Converts a color from sRGB space to XYZ space.
     *
     * @param color The ARGB color to convert.
     * @param outXyz An array of 3 elements to contain the result.
     */
    public static void colorToXyz(int color, double[] outXyz) {
        convertRgbToXyz(Color.red(color), Color.green(color), Color.blue(color), outXyz);
    }

    /**
     * Set the alpha component of {@code color} to be {@code alpha}.
     */
    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Alpha replaces the top byte. For example, 0x00FF0000 with alpha 128 gives 0x80FF0000.
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /**
     * Composite two potentially translucent colors over each other and returns the result.
     */
    public static int compositeColors(int fg, int bg) {
        int alpha1 = Color.alpha(fg);
        int alpha2 = Color.alpha(bg);
        int a = blendAlpha(alpha1, alpha2);

        int r = compositeComponent(Color.red(fg), alpha1, Color.red(bg), alpha2, a);
        int g = compositeComponent(Color.green(fg), alpha1, Color.green(bg), alpha2, a);
        int b = compositeComponent(Color.blue(fg), alpha1, Color.blue(bg), alpha2, a);

        return Color.argb(a, r, g, b);
    }

    // Resulting alpha of one layer composited over another.
    public static int blendAlpha(int first, int second) {
        // Integer form of 1 - (1-a)(1-b). For example, 128 over 128 gives 255 - 16129/255 = 255 -
        // 63 = 192.
        return 0xFF - (((0xFF - second) * (0xFF - first)) / 0xFF);
    }

    // One color channel composited using both alphas; 0 when the result is fully transparent.
    public static int compositeComponent(int first, int aFirst, int second, int aSecond, int outAlpha) {
        // This prevents division by zero when both layers are fully transparent.
        if (outAlpha == 0) return 0;
        // An opaque foreground ignores the background. For example, 255 at alpha 255 gives
        // (255*255*255 + 0) / (255*255) = 255.
        return ((0xFF * first * aFirst) +
                (second * aSecond * (0xFF - aFirst))) / (outAlpha * 0xFF);
    }

    /**
     * Assumes lowerBound <= upperBound.
     */
    public static int clamp(int value, int lowerBound, int upperBound) {
        if (value < lowerBound) {
            return lowerBound;
        } else if (value > upperBound) {
            return upperBound;
        }
        return value;
    }

    /**
     * The array is created once per thread and reused, so callers must not hold it across calls.
     */
    public static double[] getTempXyzArray() {
        double[] tempArray = tempXyzCache.get();
        if (tempArray == null) {
            tempArray = new double[3];
            tempXyzCache.set(tempArray);
        }
        return tempArray;
    }
}
