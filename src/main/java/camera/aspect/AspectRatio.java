/*
 * Reduces a width and height by their greatest common divisor and hands out one shared instance
 * per reduced pair from a static map, so a "x:y" string, a Size and two ints all end in of(int,
 * int). Ordering, equality and hashing all go through the float quotient from getRatio, and
 * matches tests a Size against it within an absolute tolerance.
 */
package camera.aspect;

import java.util.HashMap;

/**
 * Immutable, cached Aspect ratio utility class
 */
public class AspectRatio implements Comparable<AspectRatio> {
    public static final HashMap<String, AspectRatio> CACHE = new HashMap<>(16);//缓存池

    public final int width;
    public final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 时间复杂度O(log(min(a,b)))。
     *
     * GreatestCommonFactor
     * @param a 宽
     * @param b 高
     * @return A最大公约数
     */
    public static int gcd(int a, int b) {
        // Euclid's loop: gcd(360, 240) steps to (240, 120), then (120, 0), and returns 120; gcd(0,
        // 0) returns 0.
        while (b != 0) {
            int temp = a;
            a = b;
            b = temp % b;
        }
        return a;
    }

    public static AspectRatio of(Size size) {
        return of(size.getWidth(), size.getHeight());
    }

    public static AspectRatio of(String ratio) {
        // Exactly one colon is required, and each side must parse as an int or Integer.parseInt
        // throws.
        String[] split = ratio.split(":");
        if (split.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
        }
        int x = Integer.parseInt(split[0]);
        int y = Integer.parseInt(split[1]);
        return of(x, y);
    }

    /**
     * Creates an AspectRatio instance representing the given width:height values
     * ex: ( 16,  9) -> "16:9"
     * ex: (  4,  3) -> "4:3"
     * ex: (  4,  1) -> "4:1"
     * ex: (360,240) -> "3:2"
     *
     * @param width 宽度，必须大于0
     * @param height 高度，必须大于0
     * @return 传入的宽度与高度的比值
     */
    public static AspectRatio of(int width, int height) {
        final int factor = gcd(width, height);
        // Reduction happens only for a positive factor; when both sides are 0 the factor is 0 and
        // the pair is kept as it is, avoiding division by zero.
        if (factor > 0) {
            width /= factor;
        }
        if (factor > 0) {
            height /= factor;
        }
        // The key is the reduced pair, so (360, 240) and (3, 2) share the "3:2" entry and get the
        // same instance.
        final String key = width + ":" + height;
        AspectRatio ratio = CACHE.get(key);
        if (ratio == null) {
            ratio = new AspectRatio(width, height);
            CACHE.put(key, ratio);
        }
        return ratio;
    }

    @Override
    public int compareTo(AspectRatio ratio) {
        return Float.compare(getRatio(), ratio.getRatio());
    }

    @Override
    public boolean equals(final Object o) {
        if(o == null) {
            return false;
        }
        if(this == o) {
            return true;
        }
        if (o instanceof AspectRatio) {
            AspectRatio ratio = (AspectRatio) o;
            // Equality uses the float quotient, the same float whose bits hashCode returns, so
            // equal ratios hash alike.
            return getRatio() == ratio.getRatio();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(getRatio());
    }

    public AspectRatio inverse() {
        return of(height, width);
    }

    public boolean matches(Size size, float targetRatio) {
        final float ratio = of(size).getRatio();
        // targetRatio is an absolute tolerance on the difference of the two quotients, not a ratio
        // to compare against.
        return Math.abs(getRatio() - ratio) <= targetRatio;
    }

    public float getRatio() {
        return (float) width / (float) height;
    }

    @Override
    public String toString() {
        return width + ":" + height;
    }

}
