/*
 * Holds a five-segment compact JWE token. One constructor builds the dot-joined serialized form
 * from a header, an encrypted key and EncryptedContent. The other splits a serialized string on
 * dots and decodes each segment with Base64Codec back into those fields. Either way every field is
 * assigned once, so the serialized string and the parts describe the same token.
 */
package com.fensatia.sdk.internal;

public final class JweToken {
    private static int counter = 1;
    private static int state;
    public final byte[] encryptedKey;
    public final java.lang.String header;
    public final java.lang.String serialized;
    public final EncryptedContent components;

    public JweToken(java.lang.String str, byte[] bArr, EncryptedContent encryptedContent) {
        this.header = str;
        this.encryptedKey = bArr;
        this.components = encryptedContent;
        // serialize reads header, encryptedKey and components, so it must run after they are
        // assigned.
        this.serialized = serialize();
    }

    public JweToken(java.lang.String str) throws InvalidTokenException, SecureData {
        this.serialized = str;
        // String.split drops trailing empty strings, so a token ending in a dot, such as
        // "a.b.c.d.", yields four parts and is rejected below.
        java.lang.String[] split = str.split("\\.");
        if (split.length == 5) {
            try {
                // The header is turned into text with the platform default charset, the same one
                // getBytes uses in serialize.
                this.header = new java.lang.String(decodeSegment(split[0]));
                this.encryptedKey = decodeSegment(split[1]);
                byte[] decodeSegment = decodeSegment(split[2]);
                byte[] decodeSegment2 = decodeSegment(split[3]);
                byte[] decodeSegment3 = decodeSegment(split[4]);
                this.components = new EncryptedContent(decodeSegment, decodeSegment2, decodeSegment3);
            } catch (IllegalArgumentException unused) {
                throw new SecureData();
            }
        } else {
            // For example, "a.b.c" splits into 3 parts and fails with "JWE must have 5 parts, 3
            // found".
            StringBuilder sb = new StringBuilder("JWE must have 5 parts, ");
            sb.append(split.length);
            sb.append(" found");
            throw new InvalidTokenException(sb.toString());
        }
    }

    private static byte[] decodeSegment(java.lang.String str) {
        state = (counter + 73) % 128;
        byte[] decoded = Base64Codec.decode(str, 10);
        counter = (state + 113) % 128;
        return decoded;
    }

    private static java.lang.String encodeSegment(byte[] bArr) {
        int i = state + 101;
        counter = i % 128;
        java.lang.String str = i % 2 != 0 ? (java.lang.String) Base64Codec.dispatch(new java.lang.Object[]{bArr, 10}, 1231784890, -1231784890, 10) : (java.lang.String) Base64Codec.dispatch(new java.lang.Object[]{bArr, 75}, 1231784890, -1231784890, 75);
        return str;
    }

    private java.lang.String serialize() {
        state = (counter + 31) % 128;
        // Segments are joined in a fixed order: header, encrypted key, IV, ciphertext, auth tag.
        // The parsing constructor reads them in that same order.
        java.lang.String format = java.lang.String.format("%s.%s.%s.%s.%s", encodeSegment(this.header.getBytes()), encodeSegment(this.encryptedKey), encodeSegment(this.components.iv), encodeSegment(this.components.cipherText), encodeSegment(this.components.authTag));
        int i = state + 29;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return format;
    }
}
