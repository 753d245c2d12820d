/*
 * Decides whether an encoded stored entry has reached its limit or has expired, and accepts
 * candidates through the injected validator. Both entry checks go through the injected parser. A
 * parse failure, or a missing value or counter, counts as limit reached or expired. They then
 * branch on whether flag equals 1. The shared counters start with sequence even and sequenceMark
 * odd. Every parity test then takes its non-throwing side and restores that parity.
 */
package com.fensatia.sdk.internal

import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer

internal class DefaultEntryPolicy(
    private val box: EntryValidator, private val dateProvider: DateProvider, private val checker: StoredEntryParser
) : EntryPolicy {

    /**
     * Returns true when parsing fails or the value or counter is missing, and false when flag is
     * 1. Otherwise it returns whether the counter is at least 10. For example, flag 0 with counter
     * 9 gives false.
     */
    override fun isLimitReached(encoded: String): Boolean {
        try {
            val entry = checker.parse(encoded).takeIf { hasPayload(it) } ?: return true
            val i = sequenceMark + 115
            sequence = i % 128
            if (i % 2 != 0) {
                flagCheck(entry)
                throw NullPointerException()
            }
            // With sequence even, j = sequence + 105 is odd, so flagCheck is true exactly when
            // flag is not 1. The counter needs at least eight bytes, or getLong throws
            // BufferUnderflowException, which the catch here does not handle.
            if (flagCheck(entry)) {
                // The counter is stored as a big-endian long.
                return ByteBuffer.wrap(entry.counter).long >= 10L
            }
        } catch (e: StoredEntryException) {
            return true
        }
        val j = sequenceMark + 99
        sequence = j % 128
        if (j % 2 != 0) {
            throw NullPointerException()
        }
        return false
    }

    /**
     * Returns true on parse failure or a missing value or counter. Returns false when flag is not
     * 1. Otherwise it returns whether the current time is after the provider's expiry, and a
     * StoredEntryException there also counts as expired.
     */
    override fun isExpired(encoded: String): Boolean {
        sequence = (sequenceMark + 59) % 128
        val entry = try {
            checker.parse(encoded).takeIf { hasPayload(it) } ?: return true
        } catch (e: StoredEntryException) {
            return true
        }
        val i = sequenceMark + 23
        sequence = i % 128
        val flagSet = isFlagSet(entry)
        if (i % 2 != 0) {
            89 / 0
        }

        if (!flagSet) {
            sequenceMark = (sequence + 43) % 128
            return false
        }

        return try {
            dateProvider.now().after(dateProvider.expiryOf(entry))
        } catch (e: StoredEntryException) {
            true
        }
    }

    /**
     * The result is box.isValid(candidate), reached through dispatch and applyAlpha. The declared
     * reflection exceptions come from the identityHashCode lookup.
     */
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun accepts(candidate: EntryCandidate): Boolean = dispatch(
        arrayOf<Any?>(this, candidate), -492976886, 492976886,
        System::class.java.getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
    ) as Boolean

    companion object {
        private fun applyAlpha(args: Array<Any?>): Any {
            val policy = args[0] as DefaultEntryPolicy
            val candidate = args[1] as EntryCandidate
            sequence = (sequenceMark + 27) % 128
            val result = policy.box.isValid(candidate)
            val i = sequenceMark + 121
            sequence = i % 128
            if (i % 2 != 0) {
                82 / 0
            }
            return result
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, negatedCode: Int, hash: Int): Any = applyAlpha(args)

        /**
         * True only when both value and counter are non-null.
         */
        private fun hasPayload(entry: StoredEntry): Boolean {
            sequence = (sequenceMark + 41) % 128
            if (entry.value != null) {
                val i = sequence + 43
                sequenceMark = i % 128
                val counter = entry.counter
                if (i % 2 == 0) {
                    83 / 0
                }
                return counter != null
            }
            return false
        }

        private fun isFlagSet(entry: StoredEntry): Boolean {
            sequenceMark = (sequence + 107) % 128
            if (entry.flag == 1) {
                return true
            }
            sequenceMark = (sequence + 57) % 128
            return false
        }

        private fun flagCheck(entry: StoredEntry): Boolean {
            val i = sequence + 109
            sequenceMark = i % 128
            if (entry.flag == 1) {
                return false
            }
            val j = sequence + 105
            sequenceMark = j % 128
            return j % 2 != 0
        }

        private var sequence = 0
        private var sequenceMark = 1

        init {
            sequenceMark = (sequence + 45) % 128
        }
    }
}
