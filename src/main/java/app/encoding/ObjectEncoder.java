package app.encoding;

import java.io.IOException;

/** An Object which can encode instances of a Class to our format. */
public interface ObjectEncoder<TValue, TContext> {

    /**
     * Encode an object into the output context.
     *
     * @param value The object to encode.
     * @param ctx The context to write into.
     * @throws IOException If the value can't be written for some reason.
     */
    void encode(TValue value, TContext ctx) throws IOException;
}
