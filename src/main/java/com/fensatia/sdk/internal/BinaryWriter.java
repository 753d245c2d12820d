/*
 * Serializes values to an output stream by handing each value to its type's encodeTo, which writes
 * back through this writer. The array overloads encode their elements in the given order.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

final class BinaryWriter extends AbstractEncoder {

    public BinaryWriter(OutputStream out) {
        super(out);
    }

    @Override
    public final BinaryWriter self() {
        return this;

    }

    @Override
    public final void writeValues(Value[] encodable) throws IOException {

        for (Value encodi : encodable) {
            encodi.type().encodeTo(this, true);
        }

    }

    @Override
    public final void writeValue(Value encodable) throws IOException {
        encodable.type().encodeTo(this, true);

    }

    @Override
    public final void writeEncodables(Encodable[] encodable) throws IOException {

        for (Encodable encodi : encodable) {
            // Each encodable is first unwrapped to its value, so it is encoded the same way
            // writeValues encodes a value.
            encodi.getValue().type().encodeTo(this, true);
        }

    }

}
