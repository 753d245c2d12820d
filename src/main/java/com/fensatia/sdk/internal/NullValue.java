/*
 * Represents an encoded NULL registered under type number 5. Decoding accepts only empty content
 * and returns the shared NullValueInstance.INSTANCE. Any two NullValue objects compare equal and
 * share the hash -1.
 */
package com.fensatia.sdk.internal;

public abstract class NullValue extends EncodedObject {

    static final ObjectType TYPE = new ObjectType(NullValue.class, 5) {
        @Override
        public final EncodedObject decode(EncodedData encodedObject) {
            return NullValue.decode(encodedObject.content);
        }
    };

    public static NullValue decode(byte[] content) {
        // Even one content byte makes the encoding invalid.
        if (content.length != 0) {
            throw new IllegalStateException("malformed NULL encoding encountered");
        }
        return NullValueInstance.INSTANCE;
    }

    @Override
    public int hashCode() {
        return -1;
    }

    @Override
    public final boolean isEqualTo(EncodedObject encodedObject) {
        return encodedObject instanceof NullValue;
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
