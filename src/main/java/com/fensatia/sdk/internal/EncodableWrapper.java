/*
 * Wraps one Asn1Value whose tag is 64 and forwards encoding, length, construction and equality to
 * it. toImplicit and toExplicit build new wrappers around the wrapped value's content or explicit
 * form, while asSelf returns this wrapper.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public abstract class EncodableWrapper extends Asn1Object implements Encodable
{
    final Asn1Value value;
    
    public EncodableWrapper(final Asn1Value value) {
        // Any other tag throws IllegalArgumentException before the field is set. A null value
        // fails with NullPointerException on the tag read.
        if (64 != value.tag) {
            throw new IllegalArgumentException();
        }
        this.value = value;
    }
    
    @Override
    public Asn1Object toImplicit() {
        // The cast requires getContent to return an Asn1Value, otherwise it throws
        // ClassCastException.
        return new ImplicitWrapper((Asn1Value)this.value.getContent());
    }
    
    @Override
    public final Asn1Object asSelf() {
        return this;
    }
    
    @Override
    public Asn1Object toExplicit() {
        return new ExplicitWrapper((Asn1Value)this.value.getExplicit());
    }
    
    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
    
    @Override
    public final boolean isConstructed() {
        return this.value.isConstructed();
    }
    
    @Override
    public final boolean asn1Equals(final Asn1Object asn1Object) {
        Asn1Value value;
        // Another wrapper is unwrapped to its inner value, so a wrapper and a bare Asn1Value
        // compare by content. Objects of any other type are never equal.
        if (asn1Object instanceof EncodableWrapper) {
            value = ((EncodableWrapper)asn1Object).value;
        }
        else {
            if (!(asn1Object instanceof Asn1Value)) {
                return false;
            }
            value = (Asn1Value)asn1Object;
        }
        final Asn1Object ownValue = this.value;
        // When both sides are the same object, this returns true without the deeper comparison.
        return ownValue == value || ownValue.asn1Equals(value);
    }
    
    @Override
    public final int encodedLength(final boolean b) throws IOException {
        return this.value.encodedLength(b);
    }
    
    @Override
    public final void encode(final OutputBuffer outputBuffer, final boolean b) throws IOException {
        this.value.encode(outputBuffer, b);
    }
}
