/*
 * Returns a persisted identifier made of a random UUID, a space, and a creation time in epoch
 * milliseconds. A new one is generated whenever the stored value is missing or malformed. get()
 * reads and writes through the PersistentNativeParameter storage helpers and commits a new value
 * straight away, so it is saved even if the collector's later commit is skipped. Failures are kept
 * in errorStatus and reported by error(), which returns null until one occurs.
 */
package com.telranix.android;

import android.content.Context;

import java.util.Date;
import java.util.UUID;

class ParameterAndroidWaferId extends PersistentNativeParameter {
    private static final String WAFER_ID_KEY = "bweum";
    /**
     * Set to 109 when get() catches an unexpected exception and never reset, so error() keeps
     * reporting it on every later call.
     */
    private int errorStatus;     // 0 = no error

    public ParameterAndroidWaferId(Context context, PersistentStorage persistentStorage) {
        super(context, persistentStorage);

        errorStatus = 0;
    }

    @Override
    public Integer error() {
        return (errorStatus != 0) ? errorStatus : null;
    }

    @Override
    public String get() {
        String result = readFromStorage(WAFER_ID_KEY);
        try {
            // check if it's their first time here,
            // or if their wafer id isn't formed correctly
            // format is "UUID" + " " + "date created";
            // a creation date that is not in the past counts as bad
            boolean isBadIdOfSomeSort = true;
            if (result != null && result.length() > 0) {
                try {
                    String[] parts = result.split(" ");
                    // A value with other than exactly two space-separated pieces leaves the flag
                    // at its default of true. A malformed UUID or timestamp throws
                    // IllegalArgumentException, and NumberFormatException is a subclass of it, so
                    // both are caught below.
                    if ((parts.length == 2) && (UUID.fromString(parts[0]) != null)) {
                        Date d = new Date(Long.parseLong(parts[1]));
                        // Date.before is strict, so a creation time equal to the current
                        // millisecond counts as bad, as does any time later than now.
                        if (!d.before(new Date())) {
                            isBadIdOfSomeSort = true;
                        } else {
                            isBadIdOfSomeSort = false;
                        }
                    }
                } catch (IllegalArgumentException e) {
                    isBadIdOfSomeSort = true;
                }
            }
            if (isBadIdOfSomeSort) {
                result = UUID.randomUUID().toString() + " " + (new Date()).getTime();
                writeToStorage(WAFER_ID_KEY, result);
                // If the commit fails, null is returned, so an id that was not saved is never
                // reported; writeToStorage has also set needsCommit, so the collector may commit
                // again.
                if (!storage.commit())
                    result = null;
            }
        } catch (Exception e) {
            // result keeps whatever value it held when the exception was thrown.
            errorStatus = 109;
        }

        return result;
    }

    @Override
    public int index() {
        return 107;
    }
}
