/*
 * Turns the octet content read by a StreamParser into a ParsedOctetString, either eagerly through
 * toPrimitive or readBytes, or lazily as an InputStream. Every call wraps the same parser in a
 * fresh OctetContentStream.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

public final class ByteArraySource implements OctetStringParser {
    private StreamParser source;

    public ByteArraySource(StreamParser parser) {
        this.source = parser;
    }

    @Override
    public final EncodedPrimitive toPrimitive() {
        try {
            StreamParser parser = this.source;
            return new ParsedOctetString(StreamUtils.toByteArray(new OctetContentStream(parser)));
        } catch (IOException e) {
            // toPrimitive declares no checked exception, so a read failure is rethrown as
            // ParsingException with the original cause kept.
            throw new ParsingException("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }

    @Override
    public final EncodedPrimitive readBytes() throws IOException {
        StreamParser parser = this.source;
        return new ParsedOctetString(StreamUtils.toByteArray(new OctetContentStream(parser)));
    }

    @Override
    public final InputStream getContentStream() {
        return new OctetContentStream(this.source);
    }
}
