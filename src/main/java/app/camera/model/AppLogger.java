package app.camera.model;

/**
 * A width and height in pixels, as the preview size selectors compare them: preview sizes and the
 * viewfinder size alike.
 */
public class AppLogger {
    public final int width;
    public final int height;

    public AppLogger(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The size with width and height swapped, for a viewfinder turned a quarter.
     */
    public AppLogger transpose() {
        return new AppLogger(height, width);
    }

    /**
     * Scales this size, keeping its aspect ratio, to the largest size that lies inside the given
     * one: one side matches, the other is no larger.
     */
    public AppLogger fitArea(AppLogger into) {
        if (width * into.height >= into.width * height) {
            return new AppLogger(into.width, height * into.width / width);
        }
        return new AppLogger(width * into.height / height, into.height);
    }

    /**
     * Scales this size, keeping its aspect ratio, to the smallest size that covers the given one:
     * one side matches, the other is no smaller, so the excess is cropped.
     */
    public AppLogger fitWidth(AppLogger into) {
        if (width * into.height <= into.width * height) {
            return new AppLogger(into.width, height * into.width / width);
        }
        return new AppLogger(width * into.height / height, into.height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
