package app.encoding;

/**
 * An Object which can encode/serialize values of a given type.
 */
public interface ValueEncoder<T> extends ObjectEncoder<T, ValueEncoderContext> {
}
