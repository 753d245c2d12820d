/*
 * Treats a fling as horizontal only when horizontal speed strictly exceeds vertical speed; equal
 * speeds do not count.
 */
package sidesheet.drag;

public final class VelocityUtils {

    public static boolean isHorizontalDominant(float velocityX, float velocityY) {
        return Math.abs(velocityX) > Math.abs(velocityY);
    }

}
