/*
 * Holds a data provider, a SecureDataFailed clock and a long seed; the one-argument constructor
 * supplies a new DefaultClock and a fixed seed. The nested Counters class bundles three
 * AtomicInteger counters, an AtomicReference label and a SharedState handle. Its public getters go
 * through dispatch, which picks a private reader from two constants. Each reader also steps the
 * static lastResult and time fields. The getters look up System.identityHashCode by reflection
 * only to pass it as the salt argument.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
    private static int stateCounter;
    private static int stateFlag = 1;
    /**
     * Either passed in or made by createDefault; getClock returns this same reference.
     */
    private final SecureDataFailed clock;
    private final DataProvider provider;
    private final long seed;

    public StateHolder(DataProvider provider, SecureDataFailed clock, long seed) {
        this.clock = clock;
        this.provider = provider;
        this.seed = seed;
    }

    /**
     * Called only by the one-argument constructor; it builds a fresh DefaultClock on every call.
     */
    private static SecureDataFailed createDefault() {
        SecureDataFailed clock = new DefaultClock();
        int i = stateFlag + 51;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return clock;
    }

    public final DataProvider getProvider() {
        // With stateFlag at its initial 1, i is 120, so stateCounter becomes 120.
        int i = stateFlag + 119;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return provider;
    }

    public final SecureDataFailed getClock() {
        // stateCounter is read once. The second stateFlag write uses that read plus one, not next.
        // From stateCounter 0, next is 3, so stateFlag is first 3 and then 1.
        int i = stateCounter;
        int next = i + 3;
        stateFlag = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        SecureDataFailed clock = this.clock;
        i++;
        stateFlag = i % 128;
        return clock;
    }

    public final long getSeed() {
        // Chained assignment: stateFlag and i both take (stateCounter + 13) % 128. From
        // stateCounter 0, i is 13, next is 34, and stateCounter becomes 34.
        int i = stateFlag = (stateCounter + 13) % 128;
        long seed = this.seed;
        int next = i + 21;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            // throws ArithmeticException on this branch
            int unused = 80 / 0;
        }
        return seed;
    }

    public StateHolder(DataProvider provider) {
        // createDefault runs as an argument expression before delegation, so each holder built
        // this way gets its own DefaultClock.
        this(provider, createDefault(), 1374072555L);
    }

    /**
     * The fields are final references. The AtomicInteger and AtomicReference objects they point to
     * are stored as passed in, not copied, so they stay mutable and are shared with the caller.
     */
    static final class Counters {

        private final AtomicInteger primaryCount, secondaryCount, tertiaryCount;
        private final AtomicReference<java.lang.String> label;
        private final SharedState.Handle handle;
        public Counters(AtomicInteger primaryCount, AtomicInteger secondaryCount, AtomicInteger tertiaryCount, AtomicReference<java.lang.String> label, SharedState.Handle handle) {
            this.primaryCount = primaryCount;
            this.secondaryCount = secondaryCount;
            this.tertiaryCount = tertiaryCount;
            this.label = label;
            this.handle = handle;
        }
        // field dispatch helper: returns the tertiary count and advances the call counters
        private static java.lang.Object readTertiaryCount(java.lang.Object[] args) {
            Counters holder = (Counters) args[0];
            int last = lastResult;
            // doubled is (last | 0x7b) << 1 and negated is -(last ^ 0x7b). Because 2(a | b) - (a ^
            // b) equals a + b, sum is last + 123. With lastResult 0, time becomes 123.
            int doubled = (last ^ 0x7b | last & 0x7b) << 1;
            int negated = -(last & ~0x7b | ~last & 0x7b);
            int sum = (doubled & negated) + (doubled | negated);
            time = sum % 128;
            int parity = sum % 2;
            AtomicInteger count = holder.tertiaryCount;
            if (parity == 0) {
                int trap = 32 / 0;
            }
            // flipped plus carried equals last + 47, so time ends as (lastResult + 47) % 128; from
            // lastResult 0 that is 47.
            int flipped = last ^ 0x2f;
            int carried = -(-((last & 0x2f) << 1));
            time = ((flipped & carried) + (flipped | carried)) % 128;
            return count;
        }
        // field dispatch helper: returns the label and advances the call counters
        private static java.lang.Object readLabel(java.lang.Object[] args) {
            Counters holder = (Counters) args[0];
            int current = time;
            // masked plus merged, which is current | 0xb, equals current + 11, so lastResult
            // becomes (time + 11) % 128; from time 1 that is 12.
            int masked = current & 0xb;
            int merged = -(-(current ^ 0xb | masked));
            int next = ((masked & merged) + (merged | masked)) % 128;
            lastResult = next;
            AtomicReference<java.lang.String> value = holder.label;
            // low + mixed equals next + 3, so time becomes (lastResult + 3) % 128, which is 15
            // when lastResult is 12.
            int low = next & 3;
            int mixed = next ^ 3 | low;
            int sum = (low ^ mixed) + ((low & mixed) << 1);
            time = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return value;
        }
        // field dispatch helper: returns the handle and advances the call counters
        private static java.lang.Object readHandle(java.lang.Object[] args) {
            Counters holder = (Counters) args[0];
            int current = time;
            int low = current & 1;
            // The expression 2(current | 1) - (current ^ 1) equals current + 1; from time 1,
            // lastResult is 2.
            int next = ((current ^ 1 | low) << 1) - (~low & (current | 1));
            lastResult = next % 128;
            int parity = next % 2;
            SharedState.Handle value = holder.handle;
            if (parity != 0) {
                throw null;
            }
            // This step starts again from the original time value, not next. sum is 2(current |
            // 0x3b) - (current ^ 0x3b), which is current + 59, so 60 from time 1.
            int masked = current & 0x3b;
            int merged = current | 0x3b;
            int sum = ((masked | merged) << 1) - (merged ^ masked);
            lastResult = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return value;
        }
        // field dispatch helper: returns the secondary count and advances the call counters
        private static java.lang.Object readSecondaryCount(java.lang.Object[] args) {
            Counters holder = (Counters) args[0];
            int current = time;
            // Only lastResult is written here; time is read but left as it was.
            int next = current + 81;
            lastResult = next % 128;
            int parity = next % 2;
            AtomicInteger count = holder.secondaryCount;
            if (parity != 0) {
                throw null;
            }
            int masked = current & 0x69;
            // Since -(-x) is x and -~x - 1 is x, sum reduces to masked + (current | 0x69), which
            // is current + 105.
            int sum = masked - ~-(-(current ^ 0x69 | masked)) - 1;
            lastResult = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return count;
        }
        // method dispatch helper; the selector works out to key + offset
        public static java.lang.Object dispatch(java.lang.Object[] args, int key, int offset, int salt) {
            int inverted = ~key;
            // Expanding the bit terms shows the 420 multiples sum to 420 * (key - offset). The
            // salt terms cancel, so the identity hash never affects which reader runs.
            int selector = key * -419 + offset * 421 + ~(offset | salt) * 420 + (offset | inverted) * -420 + (~(inverted | ~offset) | ~(offset | ~salt)) * 420;
            // The getters pass key and offset pairs that sum to 0 through 4. Any value other than
            // 1 to 4, including the 0 from getSecondaryCount, reaches readSecondaryCount.
            switch (selector) {
                case 1:
                    return readHandle(args);
                case 2:
                    return readLabel(args);
                case 3:
                    return readTertiaryCount(args);
                case 4:
                    return readPrimaryCount(args);
                default:
                    return readSecondaryCount(args);
            }
        }

        // field dispatch helper: returns the primary count and advances the call counters
        private static java.lang.Object readPrimaryCount(java.lang.Object[] args) {
            Counters holder = (Counters) args[0];
            int current = time;
            // lastResult is set to current + 5 here and then rewritten below as masked + merged,
            // which is current + 113; from time 1 it ends at 114.
            lastResult = ((current & 5) + (current | 5)) % 128;
            AtomicInteger count = holder.primaryCount;
            int masked = current & 0x71;
            int merged = current | 0x71;
            int sum = (masked & merged) + (merged | masked);
            lastResult = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return count;
        }
        // resolved through dispatch
        public final AtomicInteger getPrimaryCount() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
            // 1600114500 + (-1600114496) = 4, which selects readPrimaryCount. The reflective
            // lookup and invoke are the source of the declared checked exceptions.
            return (AtomicInteger) dispatch(new java.lang.Object[] { this }, 1600114500, -1600114496, (int) java.lang.System.class.getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke(null, this));
        }
        // resolved through dispatch
        public final AtomicInteger getTertiaryCount() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
            // -1619070824 + 1619070827 = 3, which selects readTertiaryCount.
            return (AtomicInteger) dispatch(new java.lang.Object[] { this }, -1619070824, 1619070827, (int) java.lang.System.class.getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke(null, this));
        }
        // resolved through dispatch
        public final AtomicReference<java.lang.String> getLabel() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
            // The sum 2 selects readLabel, and the unchecked cast holds only because that reader
            // returns the label field.
            return (AtomicReference<java.lang.String>) dispatch(new java.lang.Object[] { this }, 652429229, -652429227, (int) java.lang.System.class.getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke(null, this));
        }
        // resolved through dispatch
        public final SharedState.Handle getHandle() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
            // 1661752867 - 1661752866 = 1, which selects readHandle.
            return (SharedState.Handle) dispatch(new java.lang.Object[] { this }, 1661752867, -1661752866, (int) java.lang.System.class.getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke(null, this));
        }

        // resolved through dispatch
        public final AtomicInteger getSecondaryCount() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
            // Key and offset cancel to 0, which takes the default branch to readSecondaryCount.
            return (AtomicInteger) dispatch(new java.lang.Object[] { this }, 995205206, -995205206, (int) java.lang.System.class.getMethod("identityHashCode", new java.lang.Class[] { java.lang.Object.class }).invoke(null, this));
        }

        /**
         * These counters are static and unsynchronized, so they are shared by every Counters on
         * every thread.
         */
        private static int lastResult = 0, time = 1;
    }
}
