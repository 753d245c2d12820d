package app.encoding;

import java.io.IOException;

/** Context used by {@link ValueEncoder} to write values. */
public interface ValueEncoderContext {

    /** Encode a string value into the context */
    ValueEncoderContext encodeString(String value) throws IOException;

    /** Encode a boolean value into the context */
    ValueEncoderContext encodeBoolean(boolean value) throws IOException;
}
