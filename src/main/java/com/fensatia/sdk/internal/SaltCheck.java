/*
 * A Check that calls a static method with the context and a salt, then reports 0 to the chain if
 * the method returns the salt and 1 otherwise. The salt is drawn once per instance. The method is
 * loaded by reflection on first use and kept in Reflection.methodCache under a fixed key, so later
 * runs skip the lookup. Its name comes from decodeString over the static byte table set up by
 * initData. Exceptions thrown by the called method are unwrapped to their cause and rethrown
 * unchecked.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;

/**
 * {@link Check} which passes a random integer salt to a reflectively loaded method and checks if that is
 * returned.
 */
public final class SaltCheck extends Check {

    private final Context context;

    private static byte[] encodedData = null;

    private static int dataKey;

    static {
        initData();
    }

    /**
     * Builds dst as a running sum that starts at base * 3 + 78 and adds each next table byte plus
     * 11. It has 6 - 2 * shrink bytes, and each byte becomes one char with a zero high byte in
     * prefUri[0].
     */
    private static void decodeString(int offset, byte shrink, short base, java.lang.Object[] prefUri) {
        int value = base * 3 + 78;
        int position = 3 - offset * 3;
        int doubled = shrink * 2;
        byte[] data = encodedData;
        byte[] dst = new byte[6 - doubled];
        int last = 5 - doubled;
        int count;
        if (data == null) {
            count = 0;
            value = value + last + 11;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            dst[count] = (byte) value;
            if (count == last) {
                prefUri[0] = new java.lang.String(dst, 0);
                return;
            }
            count++;
            value = value + data[position] + 11;
        }
    }

    public static void initData() {
        // The static initializer calls this once when the class loads; calling it again replaces
        // the table and dataKey.
        encodedData = new byte[]{};
        dataKey = 219;
    }

    private final int salt;

    public SaltCheck(Context context) {
        this.context = context;

        final Random random = new SecureRandom();
        // The value can be any int, negative included, and every run of this instance compares
        // against it.
        this.salt = random.nextInt();
    }

    @Override
    public void run(final ConnectionContextEvent chain) {
        try {
            final Context context = this.context;
            final int salt = this.salt;
            int result;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = salt;
                args[0] = context;
                Map methodCache = Reflection.methodCache;
                java.lang.Object method = methodCache.get(1564929119);
                // Only a cache miss loads the class and looks up the method, and the result is
                // stored for later runs.
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Each sign expression gives -1, 0 or 1, so the first argument falls in
                    // 459..461 and the second in 43..45.
                    java.lang.Class cls = (java.lang.Class) Reflection.loadClass(460
                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44,
                            (char) TextUtils.getCapsMode("", 0, 0));
                    java.lang.Object[] prefUri = new java.lang.Object[1];
                    decodeString(0, (byte) 0, (short) 0, prefUri);
                    // The target must be a public method taking (Context, int), invoked with a
                    // null receiver and so static, that returns an Integer; a null return fails
                    // when it is unboxed.
                    method = cls.getMethod((java.lang.String) prefUri[0], Context.class, int.class);
                    methodCache.put(1564929119, method);
                }
                result = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
            } catch (java.lang.Throwable exception) {
                // A reflective call wraps the target's exception, so the cause is rethrown to
                // surface the original error; a throwable without a cause is rethrown unchanged.
                java.lang.Throwable cause = exception.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw exception;
            }
            if (result == this.salt) {
                chain.setResult(0);
                return;
            }
            chain.setResult(1);
        } catch (java.lang.Throwable thrown) {
            // This lets checked throwables leave run without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // The cast is erased, so the original object is thrown; the RuntimeException return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
