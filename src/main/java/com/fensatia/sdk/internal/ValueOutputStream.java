/*
 * Encoding stream that writes every primitive in definite form, converting each one before it is
 * encoded into this stream.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

class ValueOutputStream extends EncodingOutputStream {
    public ValueOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    /**
     * This stream already writes in definite form, so it returns itself rather than a new wrapper.
     */
    @Override
    public final ValueOutputStream asDefiniteStream() {
        return this;
    }

    @Override
    public void writePrimitive(EncodedPrimitive primitive) throws IOException {
        primitive.toDefiniteForm().encode(this, true);
    }

    @Override
    public void writePrimitives(EncodedPrimitive[] primitives) throws IOException {
        for (EncodedPrimitive primitive : primitives) {
            primitive.toDefiniteForm().encode(this, true);
        }
    }

    @Override
    public void writeElements(Encodable[] elements) throws IOException {
        // Each element is first turned into its primitive and then into definite form; an empty
        // array writes nothing.
        for (Encodable element : elements) {
            element.toPrimitive().toDefiniteForm().encode(this, true);
        }
    }
}
