/*
 * PrimitiveSequence whose canonical and compact forms are the instance itself, so neither
 * conversion builds a new object.
 */
package com.fensatia.sdk.internal;

public final class PlainSequence extends PrimitiveSequence {
    @Override
    public final Primitive toCanonical() {
        return this;
    }

    @Override
    public final Primitive toCompact() {
        return this;
    }

    public PlainSequence(ElementList elements) {
        super(elements);
    }
}
