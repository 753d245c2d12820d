package graphics.compat;

import android.graphics.Insets;
import android.graphics.Rect;

/**
 * Immutable left, top, right and bottom insets that can be converted to platform {@link Insets}.
 */
public final class InsetsCompat {
    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * android.graphics.Insets exists from API 29, so this requires API 29 or higher.
     */
    public final Insets toPlatformInsets() {
        return PlatformApi29.createInsets(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also returns false for null.
        if (!(obj instanceof InsetsCompat))
            return false;
        InsetsCompat insets = ((InsetsCompat) obj);
        return this.bottom == insets.bottom
                && this.left == insets.left
                && this.right == insets.right
                && this.top == insets.top;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal insets hash equally.
        int result = ((left * 31 + top) * 31) + right;
        result = result * 31 + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }

    /**
     * Only of() returns this shared instance. The public constructor can create other all-zero
     * instances, so compare with equals, not by reference.
     */
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);

    /**
     * Constructs an Insets instance with the specified offsets.
     * <p>
     * The shared empty instance is returned if all specified offsets are zero.
     *
     * @param left   the left inset
     * @param top    the top inset
     * @param right  the right inset
     * @param bottom the bottom inset
     * @return a valid insets instance
     */
    public static InsetsCompat of(int left, int top, int right, int bottom) {
        // The OR is zero only when all four are zero. Negative values set bits, so (0, -1, 0, 0)
        // still gets a new instance.
        if ((left | top | right | bottom) == 0) {
            return InsetsCompat.EMPTY;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    /**
     * Constructs an Insets instance with the specified offsets from the given {@link Rect}.
     *
     * @param rect the non-null Rect to take offsets from
     * @return a valid insets instance
     */
    public static InsetsCompat fromRect(Rect rect) {
        return of(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Converts the platform [Insets] to an [InsetsCompat].
     *
     * @param insets The platform insets.
     * @return The Insets compatibility.
     */
    public static InsetsCompat fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Constructs an [InsetsCompat] from the given two [InsetsCompat]
     * instances by taking the maximum of each field independently.
     *
     * @param a the first InsetsCompat
     * @param b the second InsetsCompat
     * @return a valid InsetsCompat instance whose fields are set to the maximum of the two
     * InsetsCompat instances respectively.
     */
    public static InsetsCompat max(InsetsCompat a, InsetsCompat b) {
        // Goes through of(), so an all-zero result returns EMPTY.
        return of(Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    public static class PlatformApi29 {
        public static Insets createInsets(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
