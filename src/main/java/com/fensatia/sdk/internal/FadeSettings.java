/*
 * Carries seven values in a fixed order: two ints, then seed, data, left, right and blob bytes.
 * One constructor gathers them from the supplied sources. The other reads them back by position
 * from a decoded sequence, and encode writes them in that same order.
 */
package com.fensatia.sdk.internal;

public final class FadeSettings extends EncodableMessage {
    public byte[] dataBytes;
    public int firstLength;
    public byte[] leftBytes;
    public byte[] rightBytes;
    public int secondLength;
    public byte[] seedBytes;
    public byte[] blobBytes;

    public FadeSettings(int firstLength, int secondLength, FadeConfig balloonFadeConfig, DataSource dataSource, ByteSource leftSource, ByteSource rightSource, BlobHolder blobHolder) {
        this.firstLength = firstLength;
        this.secondLength = secondLength;
        this.seedBytes = ByteUtil.toBytes(balloonFadeConfig.seed);
        this.dataBytes = dataSource.bytes();
        this.blobBytes = blobHolder.bytes();
        this.leftBytes = leftSource.bytes();
        this.rightBytes = rightSource.bytes();
    }

    /**
     * Positions are fixed; an element of another type fails its cast with ClassCastException.
     */
    public FadeSettings(DecodedSequence sequence) {
        this.firstLength = ((EncodedInteger) sequence.get(0)).intValue();
        this.secondLength = ((EncodedInteger) sequence.get(1)).intValue();
        this.seedBytes = ((DecodedBytes) sequence.get(2)).bytes;
        this.dataBytes = ((DecodedBytes) sequence.get(3)).bytes;
        this.leftBytes = ((DecodedBytes) sequence.get(4)).bytes;
        this.rightBytes = ((DecodedBytes) sequence.get(5)).bytes;
        this.blobBytes = ((DecodedBytes) sequence.get(6)).bytes;
    }

    @Override
    public final EncodedValue encode() {
        // Order must match the decoding constructor, not the field declarations.
        ValueList values = new ValueList();
        values.add(new EncodedInteger(this.firstLength));
        values.add(new EncodedInteger(this.secondLength));
        values.add(new EncodedBytes(this.seedBytes));
        values.add(new EncodedBytes(this.dataBytes));
        values.add(new EncodedBytes(this.leftBytes));
        values.add(new EncodedBytes(this.rightBytes));
        values.add(new EncodedBytes(this.blobBytes));
        return new EncodedSequence(values);
    }

}
