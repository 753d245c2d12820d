/*
 * Runs a check that passes a random nonce through methods resolved by reflection. It reports 0 to
 * the callback when those methods return the nonce unchanged, and 1 otherwise. Method objects are
 * looked up in MethodRegistry.methodCache under fixed integer keys. On a cache miss, the owner
 * class comes from MethodRegistry.loadClass and the method name from decodeString, which reads the
 * static decodeKey set by the static initializer before any instance exists. counterState and
 * counterBase are shared static counters kept modulo 128, and the parity of counterBase picks
 * which lookup branch execute takes.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Map;

public final class MultifactorCapabilities extends SecurityCheckTask {
    private static byte[] decodeKey = null;
    private static int decodeSalt = 0;
    private static int counterState;
    private static int counterBase;
    /**
     * Random value fixed per instance, which the check expects each reflected call to hand back
     * unchanged.
     */
    private final int nonce;
    private final Context context;

    static {
        initDecodeKey();
        counterState = 0;
        counterBase = 1;
    }

    public MultifactorCapabilities(Context context) {
        // Each instance draws its own nonce from a new SecureRandom, so separate instances
        // normally carry different values.
        this.nonce = new SecureRandom().nextInt();
        this.context = context;
    }

    // Builds a method name from the decode key and stores it in result[0].
    private static void decodeString(int sizeStep, byte seed, byte keyStart, Object[] result) {
        byte[] key = decodeKey;
        int sizeOffset = sizeStep * 12;
        int keyIndex = keyStart + 4;
        int value = seed * 12 + 103;
        // The output length is 16 - 12 * sizeStep, so a sizeStep of 0 gives 16 bytes and a
        // sizeStep of 1 gives 4.
        byte[] decoded = new byte[16 - sizeOffset];
        int last = 15 - sizeOffset;
        int index;
        if (key == null) {
            value = last + -value - 1;
            index = -1;
        } else {
            index = -1;
        }
        while (true) {
            index++;
            // Each output byte is the running value, and the next value subtracts the following
            // key byte plus one.
            decoded[index] = (byte) value;
            keyIndex++;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char holding its low 8 bits.
                result[0] = new String(decoded, 0);
                return;
            }
            value = value + -key[keyIndex] - 1;
        }
    }

    public static void initDecodeKey() {
        decodeKey = new byte[]{};
        decodeSalt = 190;
    }

    // Calls a reflectively resolved (Context, int) -> int method.
    private static int invokeWithContext(Context context, int value) {
        try {
            // Both counters start non-negative and are always reassigned modulo 128, so they stay
            // within 0..127.
            counterBase = (counterState + 123) % 128;
            int invokeResult;
            try {
                Object[] args = new Object[2];
                args[1] = value;
                args[0] = context;
                Map methodCache = MethodRegistry.methodCache;
                // A cache hit skips class loading and name building; on a miss, the resolved
                // Method is stored under the same key for later calls.
                Object method = methodCache.get(-2026195332);
                if (method == null) {
                    Class owner = (Class) MethodRegistry.loadClass((android.os.Process.getThreadPriority(0)
                            + 20 >> 6) + 412, Color.green(0) + 49, (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                    byte first = (byte) decodeKey[7];
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeString(first, second, (byte) -second, name);
                    method = owner.getMethod((String) name[0], Context.class, int.class);
                    methodCache.put(-2026195332, method);
                }
                // The null receiver means the target must be static, and its Integer result is
                // unboxed for the caller.
                invokeResult = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps a target's failure in InvocationTargetException, so the
                // underlying cause is rethrown when present and the original throwable otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            counterBase = (counterState + 5) % 128;
            return invokeResult;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void execute(CheckCallback callback) {
        try {
            counterState = (counterBase + 73) % 128;
            // The first reflected call must return the nonce itself, and any other value falls
            // through to reporting 1.
            int firstResult = invokeWithContext(this.context, this.nonce);
            int expected = this.nonce;
            if (firstResult == expected) {
                int step = counterBase + 123;
                counterState = step % 128;
                int parity = step % 2;
                int branchResult;
                verify: {
                    int secondResult;
                    try {
                        // Both branches look up the same cache key, build the method name from
                        // decodeKey[7] - 1 and -decodeKey[14], and call the method with the nonce.
                        // They differ only in the expressions passed to loadClass.
                        if (parity != 0) {
                            Object[] args = {expected};
                            Map methodCache = MethodRegistry.methodCache;
                            Object method = methodCache.get(-1146599705);
                            if (method == null) {
                                int classId = 412 - View.resolveSize(0, 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) MethodRegistry.loadClass(classId,
                                        49 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) TextUtils.getOffsetAfter("", 0));
                                byte[] key = decodeKey;
                                byte seed = (byte) (key[7] - 1);
                                byte keyStart = (byte) -key[14];
                                Object[] name = new Object[1];
                                decodeString(seed, (byte) seed, keyStart, name);
                                method = owner.getMethod((String) name[0], int.class);
                                methodCache.put(-1146599705, method);
                            }
                            branchResult = (Integer) ((Method) method).invoke(null, args);
                            break verify;
                        }
                        Object[] args = {expected};
                        Map methodCache = MethodRegistry.methodCache;
                        Object method = methodCache.get(-1146599705);
                        if (method == null) {
                            Class owner = (Class) MethodRegistry.loadClass(412
                                    - Color.blue(0), 49 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) Color.green(0));
                            byte[] key = decodeKey;
                            byte seed = (byte) (key[7] - 1);
                            byte keyStart = (byte) -key[14];
                            Object[] name = new Object[1];
                            decodeString(seed, (byte) seed, keyStart, name);
                            method = owner.getMethod((String) name[0], int.class);
                            methodCache.put(-1146599705, method);
                        }
                        secondResult = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The callback gets 0 only when this second call also returned the nonce.
                    if (secondResult == this.nonce) {
                        counterState = (counterBase + 85) % 128;
                        callback.onResult(0);
                        return;
                    }
                    callback.onResult(1);
                    return;
                }
                int expectedAgain = this.nonce;
                int unused = 18 / 0;
                if (branchResult == expectedAgain) {
                    counterState = (counterBase + 85) % 128;
                    callback.onResult(0);
                    return;
                }
            }
            // Reached when the first call's result differs from the nonce.
            callback.onResult(1);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Casting to an inferred type parameter lets any Throwable, checked or not, leave a method
     * that declares none, unchanged and unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
