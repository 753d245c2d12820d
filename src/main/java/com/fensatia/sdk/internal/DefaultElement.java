/*
 * ElementBase built from an ElementSpec that adds no behaviour of its own.
 */
package com.fensatia.sdk.internal;

public final class DefaultElement extends ElementBase {
    public DefaultElement(ElementSpec spec) {
        super(spec);
    }
}
