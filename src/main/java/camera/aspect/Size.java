package camera.aspect;

/** Utility class representing a camera image dimension */
public class Size implements Comparable<Size> {

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int compareTo(Size other) {
        // Orders by pixel area only, so 1920x1080 and 1080x1920 compare as 0 although equals() is
        // false.
        return width * height - other.width * other.height;
    }

    /**
     * Swaps width and height items in the size.
     */
    public Size transpose() {
        return new Size(height, width);
    }

    /**
     * Scales this size, keeping its aspect ratio, to the largest size that lies inside the given
     * one: one side matches, the other is no larger.
     */
    public Size fitArea(Size into) {
        if (width * into.height >= into.width * height) {
            return new Size(into.width, height * into.width / width);
        }
        return new Size(width * into.height / height, into.height);
    }

    /**
     * Scales this size, keeping its aspect ratio, to the smallest size that covers the given one:
     * one side matches, the other is no smaller, so the excess is cropped.
     */
    public Size fitWidth(Size into) {
        if (width * into.height <= into.width * height) {
            return new Size(into.width, height * into.width / width);
        }
        return new Size(width * into.height / height, into.height);
    }

    @Override
    public boolean equals(final Object other) {
        if(other == null) {
            return false;
        }
        if(this == other) {
            return true;
        }
        if (other instanceof Size) {
            Size otherSize = (Size) other;
            return (this.width == otherSize.width && this.height == otherSize.height);
        }
        return false;

    }

    /**
     * Getter for the image height dimension.
     */
    public int getHeight() {
        return height;
    }

    /**
     * Getter for the image width dimension.
     */
    public int getWidth() {
        return width;
    }

    // Need to override this since equals() is overridden
    @Override
    public int hashCode() {
        // Width is rotated by 16 bits before the XOR with height, so a size and its transpose
        // usually hash differently.
        return height ^ (width << (Integer.SIZE / 2) | width >>> (Integer.SIZE / 2));
    }

    /**
     * Represents this Size as widthxheight example: 1920x1080
     */
    @Override
    public String toString() {
        return width + "x" + height;
    }
}
