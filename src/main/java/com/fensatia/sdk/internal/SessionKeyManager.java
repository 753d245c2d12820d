/*
 * Produces codes from a stored key. The constructor copies settings from the KeyState the provider
 * supplies, and encrypt and decode both go through transform, which hands the current key, key
 * material and mode to CodeGenerator and keeps the key it returns. When keyType is 1, the key is
 * rebuilt before each code from the number of time steps since the provider's start time, and
 * remainingTime and getStatus report on that window. getSettings writes the latest key back into
 * the shared KeyState, and isReady tests generation without keeping the changed key.
 */
package com.fensatia.sdk.internal;

public final class SessionKeyManager {
    // Counters that only vary the control flow.
    private static int flowSeed = 1;
    private final KeyStateProvider keyStateProvider;
    private final int timeStepSeconds;
    private final boolean identityRequired;
    private KeyState keyState;
    private final byte[] keyMaterial;
    /**
     * Replaced after each generation by the key CodeGenerator returns, and for time-based keys by
     * the step counter's bytes.
     */
    private byte[] currentKey;
    private final byte mode;
    private final int flags;
    private final int keyType;
    /**
     * Start of the current time window in milliseconds; stays 0 until refreshKey runs.
     */
    private long windowStartMillis = 0L;
    private static int flowCounter = 0;

    public SessionKeyManager(KeyStateProvider service) {
        this.keyStateProvider = service;
        this.keyState = service.getKeyState();
        this.currentKey = this.keyState.currentKey;
        this.keyMaterial = this.keyState.keyMaterial;
        this.identityRequired = this.keyState.identityRequired;
        this.mode = this.keyState.mode;
        this.flags = this.keyState.flags;
        this.keyType = this.keyState.keyType;
        this.timeStepSeconds = this.keyState.timeStepSeconds;
    }

    /**
     * Generates from the stored key material; str may be null, as isReady passes.
     */
    public final String encrypt(String str) throws Exception {
        int i = flowSeed + 73;
        flowCounter = i % 128;
        String x;
        if (i % 2 != 0) {
            x = transform(str, this.keyMaterial);
            int i2 = 25 / 0;
        } else {
            x = transform(str, this.keyMaterial);
        }
        return x;
    }

    /**
     * Uses the given bytes in place of the stored key material and passes no input string.
     */
    public final String decode(byte[] bArr) throws Exception {
        int i = flowCounter + 33;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            transform(null, bArr);
            throw null;
        }
        String x = transform(null, bArr);
        flowSeed = (flowCounter + 5) % 128;
        return x;
    }

    private String transform(String str, byte[] bArr) throws Exception {
        int i = flowSeed + 51;
        flowCounter = i % 128;
        // Type 1 keys are time-based, so the key is derived again before every generation.
        if (this.keyType == 1) {
            refreshKey();
            flowCounter = (flowSeed + 115) % 128;
        }
        int outputSize;
        // Flag bit 2 selects an output size of 10 instead of 16.
        if ((this.flags & 2) > 0) {
            flowSeed = (flowCounter + 103) % 128;
            outputSize = 10;
        } else {
            outputSize = 16;
        }
        // Element 0 is the next key and element 1 the resulting string; storing element 0 makes
        // each call move the key forward.
        Object[] x = CodeGenerator.generate(this.currentKey, bArr, str, this.mode, outputSize);
        this.currentKey = (byte[]) x[0];
        return (String) x[1];
    }

    // Derives the key for the current time step and remembers when that step began.
    private void refreshKey() {
        flowSeed = (flowCounter + 1) % 128;
        SecureDataFailed x = this.keyStateProvider.getTimeSource();
        long y = this.keyStateProvider.getStartTime();
        // Time is counted in whole steps since the start time, which is in seconds: at 100,000 ms
        // with start 10 and step 30, (100 - 10) / 30 gives step 3.
        long floor = (long) java.lang.Math.floor((x.getTimeMillis() / 1000L - y) / this.timeStepSeconds);
        // In the same example, (30 * 3 + 10) * 1000 = 100,000 ms marks where step 3 began.
        this.windowStartMillis = (this.timeStepSeconds * floor + y) * 1000L;
        // The step number itself becomes the key.
        this.currentKey = CounterCodec.toBytes(floor);
        int i = flowCounter + 103;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 31 / 0;
        }
    }

    public final KeyState getSettings() {
        int i = flowCounter;
        int i2 = i + 83;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            // Copies the latest key into the shared KeyState, so the object returned below, which
            // is that same instance, reflects it.
            this.keyState.currentKey = this.currentKey;
            int i3 = 89 / 0;
        } else {
            this.keyState.currentKey = this.currentKey;
        }
        i += 11;
        flowSeed = i % 128;
        return this.keyState;
    }

    public final int getStatus() {
        int i = flowSeed + 53;
        int i2 = i % 128;
        flowCounter = i2;
        // Time-based keys report their step length in seconds; other key types report 0.
        if (i % 2 != 0 ? this.keyType == 1 : this.keyType == 1) {
            i2 += 111;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return this.timeStepSeconds;
        }
        i2 += 77;
        flowSeed = i2 % 128;
        return 0;
    }

    public final int remainingTime() {
        int seed = flowSeed;
        flowCounter = (seed + 7) % 128;
        if (this.keyType == 1) {
            seed += 23;
            flowCounter = seed % 128;
            if (seed % 2 != 0 ? this.windowStartMillis == 1L : this.windowStartMillis == 0L) {
                return 0;
            }
            // Milliseconds left in the window, narrowed to int; with a window start of 100,000, a
            // step of 30 and now at 115,000, this gives 15,000.
            int currentTimeMillis = (int) (this.windowStartMillis + this.timeStepSeconds * 1000 - System.currentTimeMillis());
            // A window that has already ended reports 0 rather than a negative time.
            if (currentTimeMillis < 0) {
                flowCounter = (flowSeed + 91) % 128;
                return 0;
            }
            return currentTimeMillis;
        }
        // Keys that are not time-based have no window, so they report -1.
        return -1;
    }

    public final boolean isReady() {
        int i = (flowCounter + 93) % 128;
        flowSeed = i;
        // Only a manager with non-empty key material and a non-empty current key is tested.
        if (this.keyMaterial != null && this.keyMaterial.length > 0 && this.currentKey.length > 0) {
            // The test generation moves currentKey forward, so the old key is restored in finally
            // whether generation succeeds or throws.
            byte[] savedKey = this.currentKey;
            try {
                encrypt(null);
                return true;
            } catch (Exception e) {
                return false;
            } finally {
                this.currentKey = savedKey;
            }
        }
        i += 95;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Reads identityRequired from the manager passed as the array's first element.
     */
    private static Object readIdentityFlag(Object[] objArr) {
        SessionKeyManager sessionKeyManager = (SessionKeyManager) objArr[0];
        int i = flowCounter;
        flowSeed = (i + 83) % 128;
        boolean z = sessionKeyManager.identityRequired;
        int i2 = i + 81;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return z;
    }

    /**
     * The code, mask and hash arguments are ignored; the call goes straight to readIdentityFlag.
     */
    public static Object dispatch(Object[] objArr, int code, int mask, int identityHash) {
        return readIdentityFlag(objArr);
    }

    public final boolean checkIdentity() {
        try {
            Object[] objArr = {this};
            Class[] parameterTypes = {Object.class};
            // identityHashCode is reached through reflection and its result is passed along,
            // though dispatch does not use it.
            return (Boolean) dispatch(objArr, -1932685455, 1932685455,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable th) {
            // Any failure, including reflection errors, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception leave without a throws clause; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
