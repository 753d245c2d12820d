/*
 * The explicit-form wrapper, whose toExplicit returns this instance instead of building a new
 * wrapper.
 */
package com.fensatia.sdk.internal;

public final class ExplicitWrapper extends EncodableWrapper
{
    public ExplicitWrapper(final Asn1Value content) {
        super(content);
    }
    
    @Override
    public final Asn1Object toExplicit() {
        return this;
    }
}
