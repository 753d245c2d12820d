/*
 * Encodes its elements as a tagged, length-prefixed set and caches the summed encoded length.
 * computeSize fills the cache lazily, and encode also fills it when it converts a small set.
 * Nothing resets the cache, so the elements must not change once the size is known.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class SizeCache extends ElementCollection {
    /**
     * -1 means not yet computed; any value of 0 or more is the content length.
     */
    private int cachedSize = -1;

    public SizeCache() {
    }

    public SizeCache(ElementList fields) {
        super(fields);
    }

    public SizeCache(boolean flag, Encodable[] elements) {
        super(flag, elements);
    }

    private int computeSize() throws IOException {
        if (this.cachedSize < 0) {
            int size = 0;
            for (Encodable element : this.elements) {
                // Each element is sized as a full field, with its tag and length included.
                size += element.toPrimitive().toPlainForm().encodedLength(true);
            }
            this.cachedSize = size;
        }
        return this.cachedSize;
    }

    @Override
    public final int encodedLength(boolean asField) throws IOException {
        // Wraps the content length with EncodingStream.lengthOfEncoding, passing asField through.
        return EncodingStream.lengthOfEncoding(asField, computeSize());
    }

    @Override
    public final Primitive toPlainForm() {
        return this;
    }

    @Override
    public final void encode(EncodingStream writeVec, boolean asField) throws IOException {
        // When asField is false the tag is left out, but the length still precedes the contents.
        if (asField) {
            // tag byte
            writeVec.out.write(49);
        }
        EncodingStream nestedVec = writeVec.subStream();
        Encodable[] fields = this.elements;
        int max = fields.length;
        // A known size, or more than 16 elements, takes this path, converting elements again while
        // writing instead of holding them in an array. For example, 20 elements take it even on
        // the first encode.
        if (this.cachedSize >= 0 || max > 16) {
            writeVec.writeLength(computeSize());
            for (Encodable field : fields) {
                nestedVec.writePrimitive(field.toPrimitive());
            }
            return;
        }
        // Small sets convert each element once, summing lengths and keeping the forms so the
        // writing step does not repeat the conversion.
        Primitive[] vecElements = new Primitive[max];
        int total = 0;
        for (int i = 0; i < max; i++) {
            vecElements[i] = fields[i].toPrimitive().toPlainForm();
            total += vecElements[i].encodedLength(true);
        }
        this.cachedSize = total;
        writeVec.writeLength(total);
        for (int i = 0; i < max; i++) {
            nestedVec.writePrimitive(vecElements[i]);
        }
    }
}
