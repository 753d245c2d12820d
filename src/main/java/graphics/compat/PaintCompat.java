package graphics.compat;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Compat method for [Paint] APIs.
 */
public final class PaintCompat {
    /**
     * Returns whether the current [Typeface] can render the [String]
     */
    public static boolean hasGlyph(Paint paint, String string) {
        return PlatformApi23.hasGlyph(paint, string);
    }

    public static final ThreadLocal<androidx.core.util.Pair<Rect, Rect>> tempRectPair = new ThreadLocal<>();

    /**
     * Paint.hasGlyph was added in API 23, so calls through here require API 23 or higher.
     */
    public static class PlatformApi23 {
        public static boolean hasGlyph(Paint paint, String string) {
            return paint.hasGlyph(string);
        }
    }
}
