/*
 * Immutable pixel width and height pair that sorts by area and counts as equal only when both
 * sides match.
 */
package app.display;

public class ScreenSize implements Comparable<ScreenSize> {

    public final int width, height;

    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int compareTo(ScreenSize o) {
        // Both areas are computed as long so large sizes cannot overflow int; 1080 by 1920 gives
        // 2073600, and signum turns the difference into -1, 0 or 1.
        return Long.signum((long) width * height - (long) o.width * o.height);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScreenSize that = (ScreenSize) o;

        if (width != that.width) return false;
        return height == that.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }
}
