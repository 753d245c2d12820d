/*
 * Filters objects expected to be Vectors with a FilterRule, and keeps its own reference to the
 * same rule it hands to ObjectFilter.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

/**
 * Returns null for vectors matched by the rule; otherwise defers to the superclass.
 */
public class VectorFilter extends ObjectFilter {
    FilterRule checker;

    public VectorFilter(FilterRule checker) {
        super(checker);
        this.checker = checker;
    }

    @Override
    public final java.lang.Object filter(java.lang.Object object)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The cast throws ClassCastException for any non-Vector input before the rule is
        // consulted.
        Vector vector = (Vector) object;
        if (this.checker.matches(vector)) {
            return null;
        }
        return super.filter(object);
    }
}
