/*
 * Linear scan: true if x occurs in intArray, false for empty arrays.
 */
package util;

public class ArrayUtils {

    public static boolean contains(int[] intArray,
                                   int x) {
        for (int i : intArray)
            if (i == x)
                return true;
        return false;
    }
}
