package app.encoding;

/** Typed version of {@link ObjectEncoder}. */
public interface TypedObjectEncoder<T> extends ObjectEncoder<T, ObjectEncoderContext> {
}
