/*
 * Holds a view of a byte array as a start offset and length, keeping the array reference rather
 * than copying it.
 */
package bytes;

public class ByteSlice {
    public final byte[] data;
    public final int offset;
    public final int length;
    public ByteSlice(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
