package app.util;

import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

/**
 * Look-ups in key/value option lists, matching keys as the dropdowns do (ignoring case).
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** The position of the first item whose key is key, or -1 (also for a null list or key). */
    public static int indexOfKey(List<GenericKeyValueItem> items, String key) {
        // Null entries are skipped, and an item with a null key never matches.
        if (items != null && key != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) != null && key.equalsIgnoreCase(items.get(i).getKey())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Gives the same result as indexOfKey.
     */
    public static int findIndexByKey(List<GenericKeyValueItem> items, String key) {
        return indexOfKey(items, key);
    }
}
