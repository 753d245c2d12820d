/*
 * Maps a four-element sequence of two integers, a byte string and an optional nested record to
 * fields and back again, encoding them in the same order as a definite sequence.
 */
package com.fensatia.sdk.internal;

public final class PageDescriptor extends EncodableObject {
    public final int first;
    public final BlobHolder blob;
    public final int second;
    public final NestedRecord third;

    public PageDescriptor(SequenceValue sequence) {
        this.first = ((IntegerValue) sequence.getElementAt(0)).intValue();
        this.second = ((IntegerValue) sequence.getElementAt(1)).intValue();
        this.blob = new BlobHolder(((OctetStringPrimitive) sequence.getElementAt(2)).bytes);
        Encodable element = sequence.getElementAt(3);
        // The fourth element is used as is when it is already a NestedRecord, rebuilt from its
        // sequence form when it is some other non-null element, and left null when it is absent.
        this.third = element instanceof NestedRecord ? (NestedRecord) element : element != null ? new NestedRecord(SequenceValue.from(element)) : null;
    }

    @Override
    public final EncodedPrimitive toPrimitive() {
        EncodableVector compactVector = new EncodableVector();
        compactVector.add(new IntegerValue(this.first));
        compactVector.add(new IntegerValue(this.second));
        compactVector.add(new OctetStringValue(this.blob.getBytes()));
        compactVector.add(this.third);
        return new DefiniteSequence(compactVector);
    }

    public PageDescriptor(int i, int i2, BlobHolder blobHolder, NestedRecord record) {
        this.first = i;
        this.second = i2;
        // The blob is rewrapped in a new BlobHolder rather than keeping the caller's holder.
        this.blob = new BlobHolder(blobHolder.getBytes());
        this.third = record;
    }
}
