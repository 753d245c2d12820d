/*
 * Supplies the current time and entry expiry dates from a fresh UTC calendar on each call.
 */
package com.fensatia.sdk.internal

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal class UtcDateProvider : DateProvider {
    /**
     * sequence stays even (0, then 98, then 68), so i is odd and utcCalendar also sees an odd i. j
     * = odd sequenceMark + 107 is then even, so the time is returned.
     */
    override fun now(): Date {
        val i = sequence + 77
        sequenceMark = i % 128
        if (i % 2 == 0) {
            utcCalendar().time
            throw NullPointerException()
        }
        val time = utcCalendar().time
        val j = sequenceMark + 107
        sequence = j % 128
        if (j % 2 != 0) {
            60 / 0
        }
        return time
    }

    // An entry expires six months after it was created.
    override fun expiryOf(entry: StoredEntry): Date {
        sequenceMark = (sequence + 65) % 128
        // Calendar.add keeps the day of month when the target month has it, and otherwise uses
        // that month's last day. So an entry created on day 31 expires on the last day of a
        // shorter month.
        return utcCalendar().apply {
            timeInMillis = entry.createdAt
            add(Calendar.MONTH, 6)
        }.time.also {
            val i = sequenceMark + 19
            sequence = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        private fun utcCalendar(): Calendar {
            val i = sequence + 119
            sequenceMark = i % 128
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            if (i % 2 == 0) {
                71 / 0
            }
            return calendar
        }

        private var sequence = 0
        private var sequenceMark = 1

        init {
            sequenceMark = (sequence + 67) % 128
        }
    }
}
