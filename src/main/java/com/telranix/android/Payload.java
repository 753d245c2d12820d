/*
 * Holds a semicolon-delimited record as an ordered list of string fields. Slot 0 is the "TF1"
 * prefix, slot 1 a three-digit version, the last slot a checksum, and the slots in between indexed
 * data. A Payload starts either blank or parsed from a string padded to the standard length.
 * combine merges two payloads field by field under fixed precedence rules, and addCollectionStatus
 * appends slash-separated status codes to slot 103. toString produces the same shape the parsing
 * constructor accepts.
 */
package com.telranix.android;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class Payload {
    static final String BASE_VERSION = "028";
    static final String PREFIX = "TF1";
    /**
     * Number of slots before the checksum; a blank payload therefore has 119 slots, indexes 0 to
     * 118, with the checksum at 118.
     */
    static final int BASE_VERSION_PAYLOAD_PART_COUNT = 118;

    /**
     * Slots 45, 31 and 57 are the ones combine fills from the right payload whenever the right one
     * has a value.
     */
    private static final int FIXED_PAST_DATE_TIME_INDEX = 45;
    private static final int NAVIGATOR_PLATFORM_INDEX = 31;
    private static final int COLLECTION_STATUS_INDEX = 103;
    private static final int BROWSER_LOCALE_TIME_STRING_INDEX = 57;

    private static final DILogger diLogger = DILogger.getInstance();

    /**
     * The capacity is only a hint; every slot is filled by init, so get never returns null.
     */
    private final ArrayList<String> parts = new ArrayList<String>(BASE_VERSION_PAYLOAD_PART_COUNT + 1);

    public Payload() {
        init();
    }

    public Payload(String rawPayload) {
        if (rawPayload == null || !rawPayload.startsWith(PREFIX)) {
            diLogger.logDebug("Invalid payload string");
            init();
        } else {
            // Stripping the single trailing ";" that toString adds keeps split from producing an
            // extra empty field, and limit -1 keeps empty fields inside. For example
            // "TF1;028;a;;cs;" becomes TF1, 028, a, "" and cs.
            String[] pieces = rawPayload.replaceFirst(";$", "").split(";", -1);
            init(pieces);
        }
    }

    private void init() {
        parts.add(PREFIX);
        parts.add(BASE_VERSION);

        for (int i = 2; BASE_VERSION_PAYLOAD_PART_COUNT + 1 > i; ++i) {
            String filler = "";
            parts.add(filler);
        }
    }

    private void init(String[] pieces) {
        if (pieces == null || pieces.length < 2) {
            init();
        } else {
            parts.add(PREFIX);
            // A non-numeric version throws NumberFormatException out of the constructor. Versions
            // below 028 are raised to BASE_VERSION, and higher ones are kept as given.
            int requestedVersion = Integer.parseInt(pieces[1]);
            if (requestedVersion < Integer.parseInt(BASE_VERSION)) {
                parts.add(BASE_VERSION);
            } else {
                parts.add(pieces[1]);
            }
            // from version 24 on, the last piece is the checksum
            // basically, the first thing in pieces should be "TF1" and the 2nd thing should be version #
            // copy all other than first two as well as any trailing checksum
            int rawEnd;
            // For version 24 and up, the last piece is held back as the checksum and not copied as
            // data.
            if (requestedVersion >= 24) {
                rawEnd = pieces.length - 1;
            } else {
                rawEnd = pieces.length;
            }

            for (int i = 2; i < rawEnd; ++i) {
                parts.add(pieces[i]);
            }
            // add back blank fields that were too old for the version the caller wants
            for (int i = rawEnd; BASE_VERSION_PAYLOAD_PART_COUNT > i; ++i) {
                String filler = "";
                parts.add(filler);
            }
            // now add the last field, if we were allowed to and it was there
            if (requestedVersion >= 24) {
                // Tracing "TF1;028;a;;cs": 5 pieces, rawEnd 4, slots 2 and 3 copied, padding fills
                // slots 4 to 117, and cs lands at 118 for 119 slots in total. Input with more
                // pieces than that skips the padding and yields a longer list.
                parts.add(pieces[pieces.length - 1]);
            } else {
                String filler = "";
                parts.add(filler);
            }
        }
    }

    @SuppressLint("DefaultLocale")
    public static Payload combine(Payload left, Payload right) {
        Payload combined = new Payload();

        // The result takes the larger version, padded to three digits; for example "028" and "030"
        // give "030".
        combined.set(1, String.format("%03d", Math.max(Integer.parseInt(left.get(1), 10), Integer.parseInt(right.get(1), 10))));

        int maxSize = Math.max(left.size(), right.size());
        // Each blank is inserted just before the last slot, so the checksum slot stays last while
        // the list grows to the larger input's size.
        while (combined.size() < maxSize) { // -1 for the checksum at the end
            String filler = "";
            combined.parts.add(combined.size() - 1, filler);
        }

        // Only data slots between the header and the checksum are visited. For ordinary slots, a
        // non-empty left value wins; for example, left "" and right "x" gives "x", while left "a"
        // and right "x" gives "a". The size-minus-one bounds keep the loop from reading a shorter
        // payload's checksum slot as data.
        for (int i = 2; i < combined.size() - 1; ++i) {
            if (COLLECTION_STATUS_INDEX == i) {
                CollectionStatus statusCodeCollection = new CollectionStatus();
                mergeStatusCodes(statusCodeCollection, i, left, right);
                // The combined payload's status slot is still blank here, so addCollectionStatus
                // writes just the merged codes from both sides.
                combined.addCollectionStatus(statusCodeCollection);
            } else if (FIXED_PAST_DATE_TIME_INDEX == i && right.get(i).length() > 0) {
                combined.set(i, right.get(i));
            } else if (BROWSER_LOCALE_TIME_STRING_INDEX == i && right.get(i).length() > 0) {
                combined.set(i, right.get(i));
            } else if (NAVIGATOR_PLATFORM_INDEX == i && right.get(i).length() > 0) {
                combined.set(i, right.get(i));
            } else if (i < left.size() - 1 && left.get(i).length() > 0) {
                combined.set(i, left.get(i));
            } else if (i < right.size() - 1) {
                combined.set(i, right.get(i));
            }
        }

        // copy the checksum from the left
        combined.set(combined.size() - 1, left.get(left.size() - 1));

        return combined;
    }

    private static void mergeStatusCodes(CollectionStatus statusCodeCollection, int i, Payload left, Payload right) {
        if (left.get(i).length() > 0) {
            // Limit -1 keeps empty codes between consecutive slashes; codes from the left side are
            // added before codes from the right.
            statusCodeCollection.addAll(Arrays.asList(left.get(i).split("/", -1)));
        }
        if (right.get(i).length() > 0) {
            statusCodeCollection.addAll(Arrays.asList(right.get(i).split("/", -1)));
        }
    }

    public void addCollectionStatus(CollectionStatus statusCodeCollection) {
        // An empty slot starts from no codes; otherwise the existing slash-separated codes come
        // first, then the new ones, and the result is joined back with "/".
        String currentStatusCodeString = get(COLLECTION_STATUS_INDEX);
        CollectionStatus currentStatusCodeCollection = new CollectionStatus();

        if (!TextUtils.isEmpty(currentStatusCodeString)) {
            currentStatusCodeCollection.addAll(Arrays.asList(currentStatusCodeString.split("/", -1)));
        }

        currentStatusCodeCollection.addAll(statusCodeCollection.getStatusCodes());

        set(COLLECTION_STATUS_INDEX, TextUtils.join("/", currentStatusCodeCollection.getStatusCodes()));
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list, as ArrayList does.
     */
    public String get(int index) {
        return parts.get(index);
    }

    public void set(int index, String value) {
        // null is stored as "", which keeps the length() checks in combine and setIfEmpty from
        // throwing.
        parts.set(index, value == null ? "" : value);
    }

    public void setIfEmpty(int index, String value) {
        // Out-of-range indexes and slots that already hold a value are silently skipped; the value
        // is escaped with CollectorUtils.javascriptEscape before it is stored, which set does not
        // do.
        if (index >= 0 && index < parts.size() && parts.get(index).length() == 0) set(index, CollectorUtils.javascriptEscape(value));
    }

    public int size() {
        return parts.size();
    }

    @Override
    public String toString() {
        // The trailing ";" is the one the parsing constructor strips before splitting.
        return TextUtils.join(";", parts) + ";";
    }
}
