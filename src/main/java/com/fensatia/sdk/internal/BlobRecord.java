/*
 * Holds two integers and a byte blob that are read from, and written back to, a three-element
 * ASN.1 sequence in the same order.
 */
package com.fensatia.sdk.internal;

public final class BlobRecord extends AsnObject {
    public final BlobHolder blob;
    public final int secondValue;
    public final int firstValue;

    public BlobRecord(AsnSequence sequence) {
        // Expects integers at positions 0 and 1 and an octet string at position 2; any other
        // element type fails the cast with ClassCastException.
        this.firstValue = ((AsnInteger) sequence.getObjectAt(0)).intValue();
        this.secondValue = ((AsnInteger) sequence.getObjectAt(1)).intValue();
        this.blob = new BlobHolder(((AsnOctetString) sequence.getObjectAt(2)).octets);
    }

    @Override
    public final AsnPrimitive toAsnPrimitive() {
        AsnEncodableVector vector = new AsnEncodableVector();
        vector.add(new AsnInteger(this.firstValue));
        vector.add(new AsnInteger(this.secondValue));
        vector.add(new DerOctetString(this.blob.getBytes()));
        return new DerSequence(vector);
    }

    public BlobRecord(int firstValue, int secondValue, BlobHolder blob) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.blob = new BlobHolder(blob);
    }
}
