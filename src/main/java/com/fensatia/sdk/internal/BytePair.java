/*
 * Hashes two byte arrays with ByteHasher when constructed and encodes them as a three-element
 * sequence: the integer 0 followed by the two hashes as octet strings.
 */
package com.fensatia.sdk.internal;

public final class BytePair extends EncodableObject {

    private final byte[] first;
    private final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = ByteHasher.hash(first);
        this.second = ByteHasher.hash(second);
    }

    @Override
    public PrimitiveObject toPrimitive() {
        final EncodableVector pair = new EncodableVector();
        pair.add(new IntegerObject(0L));
        pair.add(new OctetString(first));
        pair.add(new OctetString(second));
        return new Sequence(pair);
    }

}
