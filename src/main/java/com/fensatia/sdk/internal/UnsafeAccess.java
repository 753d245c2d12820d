/*
 * Obtains the sun.misc.Unsafe instance reflectively, probes which groups of its methods exist, and
 * caches the byte-array base offset and the offset of Buffer's address field. Static fields are
 * initialised in text order, so UNSAFE exists before the capability checks run, and the static
 * block runs after both flags are set. The accessors read and write bytes and longs inside byte
 * arrays at raw offsets; -1 marks an offset that could not be found.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

final class UnsafeAccess {
    // must be initialised before the capability checks below, which read it
    private static final Unsafe UNSAFE = findUnsafe();
    private static final boolean MEMORY_ACCESS_SUPPORTED = checkMemoryMethods();
    private static final boolean ARRAY_BASE_OFFSET_SUPPORTED = checkArrayBaseOffset();
    private static final long BUFFER_ADDRESS_OFFSET;
    private static final long BYTE_ARRAY_BASE_OFFSET;

    static {
        long arrayOffset;
        long addressOffset;
        if (isArrayBaseOffsetSupported()) {
            arrayOffset = UNSAFE.arrayBaseOffset(byte[].class);
        } else {
            arrayOffset = -1;
        }
        BYTE_ARRAY_BASE_OFFSET = arrayOffset;
        // A null field, from a missing field or refused access, leaves the address offset at -1.
        Field findField = findField(Buffer.class, "address");
        if (findField == null || UNSAFE == null) {
            addressOffset = -1;
        } else {
            addressOffset = UNSAFE.objectFieldOffset(findField);
        }
        BUFFER_ADDRESS_OFFSET = addressOffset;
    }

    /**
     * Returns null on any failure, including when setAccessible is refused.
     */
    private static Field findField(Class<?> type, String name) {
        Field field;
        try {
            field = type.getDeclaredField(name);
            field.setAccessible(true);
        } catch (Throwable th) {
            field = null;
        }
        return field;
    }

    private static Unsafe findUnsafe() {
        try {
            // Scans Unsafe's declared fields for one holding an Unsafe instance instead of relying
            // on a fixed field name; no match, or any exception during the scan, yields null.
            return (Unsafe) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                @Override
                public final Object run() throws Exception {
                    for (Field field : Unsafe.class.getDeclaredFields()) {
                        field.setAccessible(true);
                        Object value = field.get(null);
                        if (Unsafe.class.isInstance(value)) {
                            return Unsafe.class.cast(value);
                        }
                    }
                    return null;
                }
            });
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * offset is absolute, so element 3 of an array is at byteArrayBaseOffset() + 3; there are no
     * bounds checks, and callers should first confirm isArrayBaseOffsetSupported.
     */
    public static long getLong(byte[] bytes, long offset) {
        return UNSAFE.getLong(bytes, offset);
    }

    public static byte getByte(byte[] bytes, long offset) {
        return UNSAFE.getByte(bytes, offset);
    }

    public static void putByte(byte[] bytes, long offset, byte value) {
        UNSAFE.putByte(bytes, offset, value);
    }

    public static long byteArrayBaseOffset() {
        return BYTE_ARRAY_BASE_OFFSET;
    }

    public static boolean isArrayBaseOffsetSupported() {
        return ARRAY_BASE_OFFSET_SUPPORTED;
    }

    /**
     * Probes the methods that take an object plus an offset; getMethod throws if any is missing,
     * which returns false.
     */
    private static boolean checkArrayBaseOffset() {
        if (UNSAFE == null) {
            return false;
        }
        try {
            Class<?> cls = UNSAFE.getClass();
            Class[] classParam = {Class.class};
            cls.getMethod("arrayBaseOffset", classParam);
            Class[] putByteParams = {Object.class, Long.TYPE, Byte.TYPE};
            cls.getMethod("putByte", putByteParams);
            Class[] getLongParams = {Object.class, Long.TYPE};
            cls.getMethod("getLong", getLongParams);
            Class[] getByteParams = {Object.class, Long.TYPE};
            cls.getMethod("getByte", getByteParams);
            Class[] copyParams = {Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE};
            cls.getMethod("copyMemory", copyParams);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    public static boolean isMemoryAccessSupported() {
        return MEMORY_ACCESS_SUPPORTED;
    }

    /**
     * Probes the methods that work on raw addresses, together with objectFieldOffset and the
     * object-based getLong; a single missing method returns false.
     */
    private static boolean checkMemoryMethods() {
        if (UNSAFE == null) {
            return false;
        }
        try {
            Class<?> cls = UNSAFE.getClass();
            Class[] fieldParam = {Field.class};
            cls.getMethod("objectFieldOffset", fieldParam);
            Class[] getByteParams = {Long.TYPE};
            cls.getMethod("getByte", getByteParams);
            Class[] getObjectLongParams = {Object.class, Long.TYPE};
            cls.getMethod("getLong", getObjectLongParams);
            Class[] putByteParams = {Long.TYPE, Byte.TYPE};
            cls.getMethod("putByte", putByteParams);
            Class[] getAddressLongParams = {Long.TYPE};
            cls.getMethod("getLong", getAddressLongParams);
            Class[] copyParams = {Long.TYPE, Long.TYPE, Long.TYPE};
            cls.getMethod("copyMemory", copyParams);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }
}
