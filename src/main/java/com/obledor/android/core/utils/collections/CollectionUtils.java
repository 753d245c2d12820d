/*
 * Small collection helpers: filtering by a predicate into a new list, and emptiness checks
 * delegated to Apache Commons Collections.
 */
package com.obledor.android.core.utils.collections;

import java.util.ArrayList;
import java.util.Collection;

public class CollectionUtils {

    /**
     * Keeps matching elements in iteration order in a new ArrayList; the input is not modified,
     * and an empty input gives an empty list.
     */
    public static <T> Collection<T> filter(Collection<T> col, IPredicate<T> predicate)
    {
        Collection<T> result = new ArrayList<>();
        for (T element: col) {
            if (predicate.apply(element)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Null counts as empty, so isNotEmpty(null) is false.
     */
    public static Boolean isEmpty(Collection<?> coll){
        return org.apache.commons.collections4.CollectionUtils.isEmpty(coll);
    }

    public static Boolean isNotEmpty(Collection<?> coll){
        return !org.apache.commons.collections4.CollectionUtils.isEmpty(coll);
    }
}
