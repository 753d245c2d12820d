package app.encoding;

import java.io.IOException;

/** Context used by {@link ObjectEncoder} to write fields. */
public interface ObjectEncoderContext {

    /** Encode an arbitrary field into the context */
    ObjectEncoderContext encodeObject(FieldDescriptor field, Object obj) throws IOException;

    /** Write an int field without boxing. */
    ObjectEncoderContext encodeInt(FieldDescriptor field, int value) throws IOException;

    /** Write a long field without boxing. */
    ObjectEncoderContext encodeLong(FieldDescriptor field, long value) throws IOException;

    /** Write a double field without boxing. */
    ObjectEncoderContext encodeDouble(FieldDescriptor field, double value) throws IOException;

    /** Write a boolean field without boxing. */
    ObjectEncoderContext encodeBoolean(FieldDescriptor field, boolean value) throws IOException;
}
