/*
 * Gathers 160 bytes by timing a busy counter thread against the sleeping caller. collect starts a
 * thread that increments counter until stop is set. For each output byte, the caller sleeps in 1
 * ms steps until the counter has moved, then keeps the low 8 bits of its latest value.
 */
package com.fensatia.sdk.internal;

public final class EntropySource {

    public final class EntropyCollector implements Runnable {
        private volatile int counter;
        private volatile boolean stop;

        private EntropyCollector() {
            this.counter = 0;
            this.stop = false;
        }

        public EntropyCollector(byte ignored) {
            this();
        }

        // Samples a free-running counter thread; the low byte of each change becomes one output byte.
        public final byte[] collect() {
            java.lang.Thread thread = new java.lang.Thread(this);
            byte[] bArr = new byte[160];
            this.counter = 0;
            this.stop = false;
            thread.start();
            int i = 0;
            for (int i2 = 0; i2 < 160; i2++) {
                // Waits for any change since the previous sample; an interrupt is swallowed, so
                // the wait simply continues.
                while (this.counter == i) {
                    try {
                        java.lang.Thread.sleep(1);
                    } catch (InterruptedException unused) {
                    }
                }
                i = this.counter;
                bArr[i2] = (byte) (i & 255);
            }
            // Setting stop lets run's loop end, so the counter thread finishes after the last
            // sample.
            this.stop = true;
            return bArr;
        }

        @Override
        public final void run() {
            while (!this.stop) {
                this.counter++;
            }
        }
    }
}
