/*
 * Produces seed bytes from the time, the process and user ids and device build data, and can
 * install a provider that serves SHA1PRNG from /dev/urandom. prepare calls installProvider, which
 * puts LinuxPrngProvider first among SHA1PRNG providers. It then checks that both new
 * SecureRandom() and getInstance("SHA1PRNG") resolve to that provider. DevUrandomSpi writes a
 * generateSeed result into /dev/urandom before each instance's first read, then serves every
 * request from one shared stream. deviceSeed is computed once, during class initialisation.
 */
package com.fensatia.sdk.internal;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.Security;

/**
 * Generates seed values and, on affected platform versions, installs a SHA1PRNG provider that
 * reads from <code>/dev/urandom</code>.
 */
public final class SeedGenerator {

    /**
     * Implementation of the {@link java.security.SecureRandomSpi} service provider interface using
     * the underlying Linux implementation, which generates random data by reading from
     * <code>/dev/urandom</code>.
     */
    public static class DevUrandomSpi extends SecureRandomSpi {

        /**
         * Whether a seed has been written to the device yet.
         */
        private boolean seeded;

        @Override
        public byte[] engineGenerateSeed(int numBytes) {
            int i = spiNextState + 115;
            spiState = i % 128;
            if (i % 2 == 0) {
                engineNextBytes(new byte[numBytes]);
                throw null;
            }
            // The seed comes from the same /dev/urandom stream as engineNextBytes, so it also
            // triggers the one-time seeding.
            byte[] seed = new byte[numBytes];
            engineNextBytes(seed);
            return seed;
        }

        @Override
        public void engineNextBytes(byte[] bytes) {
            // Each SPI instance seeds once before its first read, writing a fresh generateSeed
            // result into the device.
            if (!seeded) {
                engineSetSeed(SeedGenerator.generateSeed());
            }

            try {
                DataInputStream in = openInput();
                // The stream is static and shared by every instance, so locking it keeps
                // concurrent readFully calls from interleaving bytes.
                synchronized (in) {
                    in.readFully(bytes);
                }
            } catch (IOException e) {
                // Read failures, including end of stream, become an unchecked SecurityException
                // because the SPI methods cannot declare IOException.
                throw new SecurityException("Failed to read from " + URANDOM, e);
            }
        }

        @Override
        public void engineSetSeed(byte[] value) {
            try {
                OutputStream out = openOutput();
                out.write(value);
                out.flush();
            } catch (IOException e) {
                // Failures to write the seed are ignored.
            } finally {
                // The flag is set in finally, so a failed write still counts as seeded and is not
                // retried for this instance.
                seeded = true;
            }
        }

        private static final File URANDOM = new File("/dev/urandom");

        private static final java.lang.Object LOCK = new java.lang.Object();

        /**
         * It is opened lazily under LOCK and never closed in this class, so one descriptor serves
         * all instances.
         */
        private static DataInputStream urandomIn;

        private static OutputStream urandomOut;

        private static int spiState = 1;

        private static int spiNextState;

        static {
            spiState = (spiNextState + 59) % 128;
        }

        private static DataInputStream openInput() {
            // LOCK makes the null check and the open one step, so concurrent first calls create
            // only one stream.
            synchronized (LOCK) {
                if (urandomIn == null) {
                    try {
                        urandomIn = new DataInputStream(new FileInputStream(URANDOM));
                    } catch (IOException e) {
                        // If the open fails, urandomIn stays null, so a later call tries again.
                        throw new SecurityException("Failed to open " + URANDOM + " for reading",
                                e);
                    }
                }

                return urandomIn;
            }
        }

        private static OutputStream openOutput() throws IOException {
            synchronized (LOCK) {
                if (urandomOut == null) {
                    // Unlike openInput, an open failure here propagates as IOException, which
                    // engineSetSeed then ignores.
                    urandomOut = new FileOutputStream(URANDOM);
                }

                return urandomOut;
            }
        }
    }

    private static int state = 1;
    /**
     * A security provider that uses Linux's built-in random number generator.
     */
    public static class LinuxPrngProvider extends Provider {

        /**
         * Registers {@link DevUrandomSpi} as the SHA1PRNG implementation.
         */
        public LinuxPrngProvider() {
            super("AcmeLinuxPRNG", 1.0,
                    "A Linux-specific random number provider that " + "uses /dev/urandom");
            // The class name is stored as a string and instantiated reflectively by the security
            // framework. DevUrandomSpi must therefore stay a public static class with a
            // no-argument constructor.
            put("SecureRandom.SHA1PRNG", DevUrandomSpi.class.getName());
            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }
    }
    /**
     * Installs {@link LinuxPrngProvider} as the preferred SHA1PRNG provider on affected platform
     * versions.
     *
     * @throws SecurityException
     *             if the provider could not be installed or is not the one in use
     */
    public static void prepare() {
        int i = nextState + 109;
        state = i % 128;
        if (i % 2 == 0) {
            touchState();
            installProvider();
            throw null;
        }
        touchState();
        installProvider();
    }
    // Device build data mixed into every generated seed.
    private static final byte[] deviceSeed = buildDeviceSeed();
    private static int nextState;

    static {
        int i = state + 103;
        nextState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Joins Build.FINGERPRINT and Build.SERIAL, skipping whichever is null, and encodes the result
     * as UTF-8. With both null, the array is empty.
     */
    private static byte[] buildDeviceSeed() {
        StringBuilder seed = new StringBuilder();

        java.lang.String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null) {
            state = (nextState + 51) % 128;
            seed.append(fingerprint);
        }

        java.lang.String serial = Build.SERIAL;
        if (serial != null) {
            nextState = (state + 13) % 128;
            seed.append(serial);
        }

        try {
            byte[] bytes = seed.toString().getBytes("UTF-8");
            nextState = (state + 21) % 128;
            return bytes;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 encoding not supported");
        }
    }

    private static void installProvider() throws SecurityException {
        int i = state + 47;
        nextState = i % 128;
        // Installation is skipped entirely when Build.VERSION.SDK_INT is above 124.
        if (i % 2 == 0 || Build.VERSION.SDK_INT > 124) {
            return;
        }

        // getProviders returns null when no provider offers SHA1PRNG, and the next check treats
        // that like an empty list.
        Provider[] prngProviders = Security.getProviders("SecureRandom.SHA1PRNG");
        // Install the provider only if it is not already the first SHA1PRNG provider.
        if (prngProviders == null
                || prngProviders.length <= 0
                || !LinuxPrngProvider.class.equals(prngProviders[0].getClass())) {
            // Place the implementation in the first position.
            Security.insertProviderAt(new LinuxPrngProvider(), 1);
        }

        // If a LinuxPrngProvider is already installed lower in the list, insertProviderAt leaves
        // it in place and this check throws.
        SecureRandom random = new SecureRandom();
        if (!LinuxPrngProvider.class.equals(random.getProvider().getClass())) {
            throw new SecurityException(
                    "new SecureRandom() " + "backed by wrong Provider: "
                            + random.getProvider().getClass());
        }

        SecureRandom pinner;
        try {
            // The explicit SHA1PRNG lookup is checked separately because it can resolve to a
            // different provider than the no-argument constructor.
            pinner = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            throw new SecurityException("SHA1PRNG not available", e);
        }

        int i1 = nextState + 95;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            LinuxPrngProvider.class.equals(pinner.getProvider().getClass());
            throw null;
        }

        if (LinuxPrngProvider.class.equals(pinner.getProvider().getClass())) {
            return;
        }

        throw new SecurityException(
                "SecureRandom.getInstance(\"SHA1PRNG\") "
                + "backed by wrong Provider: "
                + pinner.getProvider().getClass());
    }
    /**
     * Builds a seed from the current time, the process and user ids and device build data.
     *
     * @return the seed bytes
     */

    public static byte[] generateSeed() {
        // dispatch ignores its key, mask and time arguments and returns createSeedBytes, so the
        // timestamp passed here never reaches the seed.
        return (byte[]) dispatch(new java.lang.Object[]{}, -215867291, 215867291, (int) java.lang.System.currentTimeMillis());
    }

    public static java.lang.Object dispatch(java.lang.Object[] args, int key, int mask, int time) {

        return createSeedBytes(args);
    }

    private static void touchState() throws SecurityException {
        state = (nextState + 5) % 128;
        nextState = (state + 11) % 128;
    }

    private static java.lang.Object createSeedBytes(java.lang.Object[] args) {
        try {
            // The seed holds an 8-byte millisecond time, an 8-byte nanoTime, a 4-byte pid and a
            // 4-byte uid, then deviceSeed. With a 40-byte deviceSeed, the result is 24 + 40 = 64
            // bytes.
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(byteOut);

            out.writeLong(java.lang.System.currentTimeMillis()); // ms since 1/1/1970
            out.writeLong(java.lang.System.nanoTime());
            out.writeInt(android.os.Process.myPid());
            out.writeInt(android.os.Process.myUid());
            out.write(deviceSeed);

            out.close();

            byte[] bytes = byteOut.toByteArray();
            int i = state + 39;
            nextState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return bytes;
        } catch (IOException e) {
            // Writing to an in-memory stream does not fail, but DataOutputStream declares
            // IOException, which is wrapped here.
            throw new SecurityException("Failed to generate seed", e);
        }
    }
}
