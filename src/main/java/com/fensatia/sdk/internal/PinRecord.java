/*
 * Holds an ASN.1 record: a leading integer or object identifier, a second integer, two lists of
 * octet strings and one wrapped octet string. It can be parsed from an AsnSequence or built from
 * short arrays, and toPrimitive writes the fields back in the same five-element layout, so output
 * and parsing match. The accessors return the byte groups as unsigned shorts.
 */
package com.fensatia.sdk.internal;

public final class PinRecord extends AsnObject {
    private byte[][] firstGroups;
    private AsnInteger firstValue;
    private byte[][] secondGroups;
    private AsnInteger secondValue;
    private AsnObjectId fallbackValue;
    private byte[] rawBytes;

    public PinRecord(AsnSequence sequence) {
        // Exactly one of firstValue and fallbackValue is set; toPrimitive writes whichever is not
        // null.
        if (sequence.getElement(0) instanceof AsnInteger) {
            this.firstValue = AsnInteger.from(sequence.getElement(0));
        } else {
            this.fallbackValue = AsnObjectId.from(sequence.getElement(0));
        }
        this.secondValue = AsnInteger.from(sequence.getElement(1));
        AsnSequence firstList = AsnSequence.from(sequence.getElement(2));
        this.firstGroups = new byte[firstList.size()][];
        for (int i = 0; i < firstList.size(); i++) {
            this.firstGroups[i] = AsnOctetString.from(firstList.getElement(i)).octets;
        }
        // Element 3 is cast directly instead of going through from, so it must already be an
        // AsnSequence or a ClassCastException follows.
        AsnSequence secondList = (AsnSequence) sequence.getElement(3);
        this.secondGroups = new byte[secondList.size()][];
        for (int i2 = 0; i2 < secondList.size(); i2++) {
            this.secondGroups[i2] = AsnOctetString.from(secondList.getElement(i2)).octets;
        }
        // Element 4 is a sequence, and only its first element is read as the raw octets.
        this.rawBytes = AsnOctetString.from(((AsnSequence) sequence.getElement(4)).getElement(0)).octets;
    }

    /**
     * The leading value is always the integer 0 here, so fallbackValue stays null.
     */
    public PinRecord(int i, short[][] firstShorts, short[][] secondShorts, short[] rawShorts) {
        this.firstValue = new AsnInteger(0L);
        this.secondValue = new AsnInteger((long) i);
        this.firstGroups = ShortArrays.toBytes(firstShorts);
        this.secondGroups = ShortArrays.toBytes(secondShorts);
        byte[] bytes = new byte[rawShorts.length];
        for (int i2 = 0; i2 < rawShorts.length; i2++) {
            // The cast keeps the low 8 bits: 200 is stored as -56 and read back as 200 by
            // rawAsShorts, while 300 becomes 44.
            bytes[i2] = (byte) rawShorts[i2];
        }
        this.rawBytes = bytes;
    }

    @Override
    public final AsnPrimitive toPrimitive() {
        AsnVector vector = new AsnVector();
        AsnPrimitive first = this.firstValue;
        if (first == null) {
            first = this.fallbackValue;
        }
        vector.add(first);
        vector.add(this.secondValue);
        AsnVector firstVector = new AsnVector();
        for (int i = 0; i < this.firstGroups.length; i++) {
            firstVector.add(new OctetStringElement(this.firstGroups[i]));
        }
        vector.add(new EncodedSequence(firstVector));
        AsnVector secondVector = new AsnVector();
        for (int i2 = 0; i2 < this.secondGroups.length; i2++) {
            secondVector.add(new OctetStringElement(this.secondGroups[i2]));
        }
        vector.add(new EncodedSequence(secondVector));
        AsnVector rawVector = new AsnVector();
        // The raw bytes are wrapped in a one-element sequence, matching what the parsing
        // constructor reads from element 4.
        rawVector.add(new OctetStringElement(this.rawBytes));
        vector.add(new EncodedSequence(rawVector));
        return new EncodedSequence(vector);
    }

    public final int secondValueAsInt() {
        return this.secondValue.intValue();
    }

    public final short[] rawAsShorts() {
        byte[] raw = this.rawBytes;
        short[] shorts = new short[raw.length];
        for (int i = 0; i < raw.length; i++) {
            // Masking with 0xff reads each byte as unsigned, so -56 becomes 200.
            shorts[i] = (short) (raw[i] & 0xff);
        }
        return shorts;
    }

    public final short[][] secondGroupsAsShorts() {
        return ShortArrays.toShorts(this.secondGroups);
    }

    public final short[][] firstGroupsAsShorts() {
        return ShortArrays.toShorts(this.firstGroups);
    }
}
