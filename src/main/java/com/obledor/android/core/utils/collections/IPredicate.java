package com.obledor.android.core.utils.collections;

/**
 * A test on one element, for CollectionUtils.filter.
 */
public interface IPredicate<T> {

    boolean apply(T element);
}
