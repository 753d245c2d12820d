package encoding;

import java.util.Base64;

/**
 * Standard Base64 (RFC 4648, with padding) over character arrays, as the PIN-block and key
 * classes in crypto use it.
 */
public final class Base64Codec {

    private Base64Codec() {
    }

    public static char[] encode(byte[] data) {
        String encoded = Base64.getEncoder().encodeToString(data);
        return encoded.toCharArray();
    }

    /**
     * Line breaks and other whitespace in the input are skipped.
     */
    public static byte[] decode(char[] data) {
        // The MIME decoder skips every character outside the Base64 alphabet, not only whitespace.
        // encode writes no line breaks.
        return Base64.getMimeDecoder().decode(new String(data));
    }
}
