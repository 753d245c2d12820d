/*
 * Builds a three-way comparison one pair of values at a time: each append compares its left and
 * right values only while result is still 0, so the first unequal pair decides and later appends
 * are skipped. Scalar appends use the wrapper classes' compare methods; array appends put null
 * before non-null and shorter before longer, then go element by element; appendObjectWith handles
 * nulls, sends arrays through appendArray and otherwise uses compareTo or a given comparator.
 * Calls are chained and getResult is read at the end; an instance holds one comparison and has no
 * reset. Example: appendInt(1, 1).appendLong(5, 3).appendInt(0, 9) gives 1, decided by the longs.
 */
package comparison;

import java.util.Comparator;

public class CompareBuilder {

    /**
     * Negative, zero or positive as in Comparator; stays 0 until some pair differs and is not
     * changed after that.
     */
    public int result = 0;

    public CompareBuilder() {
        super();
    }

    public CompareBuilder appendByte(byte l, byte r) {

        if (result == 0) {
            result = Byte.compare(l, r);
        }

        return this;
    }

    public CompareBuilder appendChar(char l, char r) {

        if (result == 0) {
            result = Character.compare(l, r);
        }

        return this;
    }

    public CompareBuilder appendDouble(double l, double r) {

        if (result == 0) {
            // Double.compare puts NaN above every other value and -0.0 below 0.0, so every input
            // pair gets a defined order, unlike with the < operator.
            result = Double.compare(l, r);
        }

        return this;
    }

    public CompareBuilder appendFloat(float l, float r) {

        if (result == 0) {
            // Float.compare applies the same NaN and signed-zero ordering as the double case.
            result = Float.compare(l, r);
        }

        return this;
    }

    public CompareBuilder appendInt(int l, int r) {

        if (result == 0) {
            result = Integer.compare(l, r);
        }

        return this;
    }

    public CompareBuilder appendLong(long l, long r) {

        if (result == 0) {
            result = Long.compare(l, r);
        }

        return this;
    }

    public CompareBuilder appendObject(Object l, Object r) {
        return appendObjectWith(l, r, null);
    }

    public CompareBuilder appendObjectWith(Object l, Object r, Comparator<?> cmp) {
        if (result != 0) {
            return this;
        }

        // Identical references, including two nulls, count as equal and leave result at 0.
        if (l == r) {
            return this;
        }

        // Null sorts first: null against "a" gives -1, and "a" against null gives 1.
        if (l == null) {
            result = -1;
            return this;
        } else if (r == null) {
            result = 1;
            return this;
        }

        // Dispatch depends only on the left value's type; the right value is cast to the same
        // array type, so arrays of different kinds throw ClassCastException.
        if (l.getClass()
             .isArray()) {
            appendArray(l, r, cmp);
        } else {
            if (cmp == null) {
                // Without a comparator the left value must implement Comparable, otherwise the
                // cast throws ClassCastException; compareTo's raw return is stored, so getResult
                // can return numbers other than -1, 0 and 1.
                result = ((Comparable<Object>) l).compareTo(r);
            } else {
                result = ((Comparator<Object>) cmp).compare(l, r);
            }
        }

        return this;
    }

    public CompareBuilder appendShort(short l, short r) {

        if (result == 0) {
            result = Short.compare(l, r);
        }

        return this;
    }

    public CompareBuilder appendBoolean(boolean l, boolean r) {

        if (result == 0) {
            // false sorts before true: (false, true) gives -1 and (true, false) gives 1.
            if (l == r) {
                return this;
            }

            if (l) {
                result = 1;
            } else {
                result = -1;
            }
        }

        return this;
    }

    public CompareBuilder appendByteArray(byte[] lefts, byte[] rights) {

        if (result != 0) {
            return this;
        }

        if (lefts == rights) {
            return this;
        }

        if (lefts == null) {
            result = -1;
            return this;
        } else if (rights == null) {
            result = 1;
            return this;
        }

        // Length decides before contents: {9} against {1, 2} gives -1 even though 9 > 1.
        if (lefts.length != rights.length) {
            result = lefts.length >= rights.length ? 1 : -1;
            return this;
        }

        // The loop stops at the first differing element, whose scalar compare has set result.
        for (int i = 0; i < lefts.length && result == 0; i++) {
            appendByte(lefts[i], rights[i]);
        }

        return this;
    }

    public CompareBuilder appendCharArray(char[] lefts, char[] rights) {

        if (result != 0) {
            return this;
        }

        if (lefts == rights) {
            return this;
        }

        if (lefts == null) {
            result = -1;
            return this;
        } else if (rights == null) {
            result = 1;
            return this;
        }

        if (lefts.length != rights.length) {
            result = lefts.length >= rights.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lefts.length && result == 0; i++) {
            appendChar(lefts[i], rights[i]);
        }

        return this;
    }

    public CompareBuilder appendDoubleArray(double[] lefts, double[] rights) {

        if (result != 0) {
            return this;
        }

        if (lefts == rights) {
            return this;
        }

        if (lefts == null) {
            result = -1;
            return this;
        } else if (rights == null) {
            result = 1;
            return this;
        }

        if (lefts.length != rights.length) {
            result = lefts.length >= rights.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lefts.length && result == 0; i++) {
            appendDouble(lefts[i], rights[i]);
        }

        return this;
    }

    public CompareBuilder appendFloatArray(float[] lefts, float[] rights) {

        if (result != 0) {
            return this;
        }

        if (lefts == rights) {
            return this;
        }

        if (lefts == null) {
            result = -1;
            return this;
        } else if (rights == null) {
            result = 1;
            return this;
        }

        if (lefts.length != rights.length) {
            result = lefts.length >= rights.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lefts.length && result == 0; i++) {
            appendFloat(lefts[i], rights[i]);
        }

        return this;
    }

    public CompareBuilder appendIntArray(int[] lefts, int[] rights) {

        if (result != 0) {
            return this;
        }

        if (lefts == rights) {
            return this;
        }

        if (lefts == null) {
            result = -1;
            return this;
        } else if (rights == null) {
            result = 1;
            return this;
        }

        if (lefts.length != rights.length) {
            result = lefts.length >= rights.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lefts.length && result == 0; i++) {
            appendInt(lefts[i], rights[i]);
        }

        return this;
    }

    public CompareBuilder appendLongArray(long[] lefts, long[] rights) {

        if (result != 0) {
            return this;
        }

        if (lefts == rights) {
            return this;
        }

        if (lefts == null) {
            result = -1;
            return this;
        } else if (rights == null) {
            result = 1;
            return this;
        }

        if (lefts.length != rights.length) {
            result = lefts.length >= rights.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lefts.length && result == 0; i++) {
            appendLong(lefts[i], rights[i]);
        }

        return this;
    }

    public CompareBuilder appendObjectArray(Object[] lefts, Object[] rights, Comparator<?> cmp) {

        if (result != 0) {
            return this;
        }

        if (lefts == rights) {
            return this;
        }

        if (lefts == null) {
            result = -1;
            return this;
        } else if (rights == null) {
            result = 1;
            return this;
        }

        if (lefts.length != rights.length) {
            result = lefts.length >= rights.length ? 1 : -1;
            return this;
        }

        // Each element goes back through appendObjectWith, so nested arrays are compared
        // recursively and null elements sort first.
        for (int i = 0; i < lefts.length && result == 0; i++) {
            appendObjectWith(lefts[i], rights[i], cmp);
        }

        return this;
    }

    public CompareBuilder appendShortArray(short[] lefts, short[] rights) {

        if (result != 0) {
            return this;
        }

        if (lefts == rights) {
            return this;
        }

        if (lefts == null) {
            result = -1;
            return this;
        } else if (rights == null) {
            result = 1;
            return this;
        }

        if (lefts.length != rights.length) {
            result = lefts.length >= rights.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lefts.length && result == 0; i++) {
            appendShort(lefts[i], rights[i]);
        }

        return this;
    }

    public CompareBuilder appendBooleanArray(boolean[] lefts, boolean[] rights) {

        if (result != 0) {
            return this;
        }

        if (lefts == rights) {
            return this;
        }

        if (lefts == null) {
            result = -1;
            return this;
        } else if (rights == null) {
            result = 1;
            return this;
        }

        if (lefts.length != rights.length) {
            result = lefts.length >= rights.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lefts.length && result == 0; i++) {
            appendBoolean(lefts[i], rights[i]);
        }

        return this;
    }

    /**
     * Picks the typed array method from the left value's runtime class; any non-primitive array,
     * such as String[] or int[][], falls through to appendObjectArray. appendObjectWith calls this
     * only after ruling out nulls.
     */
    public final void appendArray(Object l, Object r, Comparator<?> cmp) {

        if (l instanceof long[]) {
            appendLongArray((long[]) l, (long[]) r);
        } else if (l instanceof int[]) {
            appendIntArray((int[]) l, (int[]) r);
        } else if (l instanceof short[]) {
            appendShortArray((short[]) l, (short[]) r);
        } else if (l instanceof char[]) {
            appendCharArray((char[]) l, (char[]) r);
        } else if (l instanceof byte[]) {
            appendByteArray((byte[]) l, (byte[]) r);
        } else if (l instanceof double[]) {
            appendDoubleArray((double[]) l, (double[]) r);
        } else if (l instanceof float[]) {
            appendFloatArray((float[]) l, (float[]) r);
        } else if (l instanceof boolean[]) {
            appendBooleanArray((boolean[]) l, (boolean[]) r);
        } else {
            appendObjectArray((Object[]) l, (Object[]) r, cmp);
        }
    }

    /**
     * 0 here means every appended pair compared equal, or nothing was appended.
     */
    public int getResult() {
        return result;
    }
}
