/*
 * Reports whether any given int is zero, stopping at the first zero found; no arguments yields
 * false.
 */
package app.imageloader;

public final class IntUtils {

    public static boolean containsZero(int... array){
            for (int value : array) {
                if (value == 0)
                    return true;
            }
        return false;
    }

}
