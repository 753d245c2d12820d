/*
 * Runs a check by reflectively calling a static method that takes a Context and returns an int.
 * The event's result is set to 1 for a non-zero return and 0 for zero. The Method is cached in
 * ClassCache.methods under a fixed integer key, so later checks skip class resolution and name
 * decoding. Its name is decoded by decodeBlock from the static byte table. Failures are unwrapped
 * to the invoked method's own exception and rethrown without being declared.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveChecker extends AbstractCheck {
    /**
     * The byte table that decodeBlock reads; initTables fills it from the static initialiser.
     */
    private static byte[] blockA = null;
    private static int blockB = 0;
    private static int blockC;
    private static int blockD;
    private final Context context;

    /**
     * Builds length * 4 + 23 bytes. When the table exists, the first byte comes from seed, and
     * each later byte is the previous value minus the next table entry minus 2, reading from index
     * 4 - offset * 4 onward.
     */
    private static void decodeBlock(byte seed, int length, int offset, Object[] out) {
        int value = 4 - offset * 4;
        int outLen = length * 4 + 23;
        byte[] table = blockA;
        int start = seed * 3 + 99;
        byte[] result = new byte[outLen];
        decode: {
            int step;
            int index;
            int pos;
            if (table == null) {
                step = outLen;
                index = value;
                pos = 0;
            } else {
                pos = 0;
                index = value;
                value = start;
                result[pos] = (byte) value;
                if (++pos == outLen) {
                    break decode;
                }
                step = table[index];
            }
            while (true) {
                value = value + -step - 2;
                index++;
                result[pos] = (byte) value;
                if (++pos == outLen) {
                    break;
                }
                step = table[index];
            }
        }
        // The constructor with high byte 0 turns each byte b into the char b & 0xFF, one char per
        // byte.
        out[0] = new String(result, 0);
    }

    static {
        // Static initialisation finishes before any instance exists, so the table is in place
        // before check reads it.
        initTables();
        blockC = 0;
        blockD = 1;
    }

    public ReflectiveChecker(Context context) {
        super();
        this.context = context;
    }

    public static void initTables() {
        blockA = new byte[]{};
        blockB = 124;
    }

    @Override
    public final void check(ConnectionContextEvent event) {
        try {
            int i = blockD + 39;
            blockC = i % 128;
            Throwable failure;
            invoke: {
                if (i % 2 != 0) {
                    try {
                        Object[] args = {context};
                        Map methods = ClassCache.methods;
                        // A cache hit skips both class resolution and name decoding; the first
                        // miss stores the Method for later calls.
                        Object method = methods.get(2087067083);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ClassCache.resolveClass(507
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    34 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) Color.blue(0));
                            byte seed = (byte) (blockA[5] - 1);
                            byte length = seed;
                            Object[] name = new Object[1];
                            decodeBlock(seed, length, (byte) length, name);
                            // The target must be a public method with exactly one Context
                            // parameter; otherwise getMethod throws NoSuchMethodException, which
                            // takes the failure path.
                            method = owner.getMethod((String) name[0], Context.class);
                            methods.put(2087067083, method);
                        }
                        ((Integer) ((Method) method).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    throw null;
                }
                int result;
                try {
                    Object[] args = {context};
                    Map methods = ClassCache.methods;
                    Object method = methods.get(2087067083);
                    if (method == null) {
                        Class owner = (Class) ClassCache.resolveClass(TextUtils.indexOf("", "", 0) + 506,
                                34 - TextUtils.indexOf("", "", 0, 0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte seed = (byte) (blockA[5] - 1);
                        byte length = seed;
                        Object[] name = new Object[1];
                        decodeBlock(seed, length, (byte) length, name);
                        method = owner.getMethod((String) name[0], Context.class);
                        methods.put(2087067083, method);
                    }
                    // invoke with a null receiver needs a static method. A null return fails on
                    // unboxing with NullPointerException, which is caught like any other failure.
                    result = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break invoke;
                }
                // Any non-zero return, whether 5 or -1, becomes result 1; only exactly 0 gives 0.
                if (result != 0) {
                    event.setResult(1);
                    return;
                }
                event.setResult(0);
                int next = blockD + 99;
                blockC = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return;
            }
            // report the exception raised by the reflectively invoked method itself
            Throwable cause = failure.getCause();
            // InvocationTargetException carries the invoked method's own exception as its cause,
            // so that cause is rethrown. Failures with no cause, such as a missing method, are
            // rethrown unchanged.
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked exceptions leave check even though it declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
