/*
 * Runs a check for a context by invoking a static method that is resolved at run time. The method
 * is found through ClassResolver and a name decoded from stringTable, then kept in
 * ClassResolver.methodCache under a fixed key so the lookup happens once. It is called with the
 * context and an IntPairCallback, and that callback reports 0 to the CheckCallback when its two
 * ints are equal and 1 otherwise.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Runs a check on the context through a reflectively resolved method and reports
 * the outcome to the callback.
 */
public final class SecurityConfig extends SecurityCheck {
    private static byte[] stringTable = null;
    private static int keyOffset = 0;

    static {
        // The table and offset are set before any instance runs check, since decodeString reads
        // them.
        initStringTable();
        counter = 0;
        flag = 1;
    }

    private static int counter;
    private static int flag;
    /**
     * The context passed to the resolved method on each check.
     */
    private final Context context;

    public SecurityConfig(Context context) {
        this.context = context;
    }

    /**
     * Initializes the string table and key offset.
     */
    public static void initStringTable() {
        stringTable = new byte[0];
        keyOffset = 219;
    }

    @Override
    public final void check(CheckCallback callback) {
        int savedFlag;

        try {
            savedFlag = (counter + 61) % 128;          // 0x3D
            flag = savedFlag;

            Context ctx = this.context;
            // The lambda binds this call's callback, so results reach the caller that started this
            // check.
            IntPairCallback cb = (first, second) -> handleResult(callback, first, second);

            try {
                Object[] args = new Object[2];
                args[1] = cb;
                args[0] = ctx;
                Map methodCache = ClassResolver.methodCache;
                // The cache is shared through ClassResolver, so a method stored once is reused by
                // later checks.
                Object method = methodCache.get(1059126503);
                if (method == null) {
                    // Resolve the target class and decode the method name once, then cache the method
                    int classId = 588 - KeyEvent.normalizeMetaState(0);
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long timeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Each timeout's sign is mapped to -1, 0 or 1; a positive timeout gives 55 for
                    // the second argument and 40343 for the third.
                    Class target = (Class) ClassResolver.resolveClass(classId,
                            (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 54,
                            (char) (40344 - (timeout1 < 0L ? -1 : timeout1 == 0L ? 0 : 1)));
                    byte b = (byte) (stringTable[4] - 1);
                    byte b1 = (byte) b;
                    Object[] name = new Object[1];
                    decodeString(b, b1, (byte) b1, name);
                    // The method must be public and take Context and IntPairCallback; invoke with
                    // a null receiver requires it to be static.
                    method = target.getMethod((String) name[0], Context.class, IntPairCallback.class);
                    methodCache.put(1059126503, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps errors from the target method, so the cause is thrown when
                // present and the caller sees the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int newFlag = flag + 41;                // 0x29
            counter = newFlag % 128;
            if (newFlag % 2 != 0) {
                throw null;                         // odd path
            }
            // Even path: return normally
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Decodes a string from the string table into {@code out[0]}.
     */
    private static void decodeString(byte lengthKey, int keyIdx, short key, Object[] out) {
        // The output length is 16 minus twice lengthKey, so a lengthKey of 3 gives 10 bytes; the
        // first byte is key*2+103 truncated to a byte.
        int value = key * 2 + 103;
        byte[] table = stringTable;
        int total = 16 - lengthKey * 2;
        int index = 3 - keyIdx * 2;
        byte[] buf = new byte[total];
        int pos;
        if (table == null) {
            pos = 0;
            value = value + -index - 1;
        } else {
            pos = 0;
        }

        // Each following byte is the previous one minus the next table entry and one
        while (true) {
            int next = pos + 1;
            buf[pos] = (byte) value;
            index++;
            if (next == total) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char
                // from 0 to 255.
                out[0] = new String(buf, 0);
                return;
            }
            byte step = table[index];
            pos = next;
            value = value + -step - 1;
        }
    }

    /**
     * Called by the {@link IntPairCallback}: reports 0 when both values are equal, 1 otherwise.
     */
    private static void handleResult(CheckCallback callback, int first, int second) {
        int savedFlag;
        boolean isEqual;

        savedFlag = (counter + 39) % 128;          // 0x27
        flag = savedFlag;

        // The callback carries no other information: equal values report 0, any difference reports
        // 1.
        isEqual = (second == first);

        if (isEqual) {
            int newFlag = (counter + 119) % 128;  // 0x77
            flag = newFlag;
            callback.onResult(0);
        } else {
            callback.onResult(1);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
