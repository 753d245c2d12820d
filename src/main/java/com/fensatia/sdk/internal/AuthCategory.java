/*
 * Gives access to a response from a ResponseSource either as a stream or as fully read bytes. Each
 * call opens a fresh ResponseInputStream over the same source, and only the stream from openStream
 * is remembered for getLength.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

public final class AuthCategory implements ResponseBody {
    private ResponseInputStream stream;
    private ResponseSource source;

    public AuthCategory(ResponseSource source) {
        this.source = source;
    }

    @Override
    public final InputStream openStream() throws IOException {
        ResponseInputStream responseStream = new ResponseInputStream(this.source);
        this.stream = responseStream;
        return responseStream;
    }

    @Override
    public final ResponseContent readResponse() throws IOException {
        ResponseInputStream responseStream = new ResponseInputStream(this.source);
        byte[] bytes = StreamUtils.readFully(responseStream);
        return new BufferedResponseContent(bytes, responseStream.length);
    }

    @Override
    public final int getLength() {
        // Reports the length of the stream last opened by openStream, so openStream must run
        // first; streams made by readResponse are not counted here.
        return this.stream.length;
    }

    @Override
    public final ResponseContent readResponseUnchecked() {
        try {
            return readResponse();
        } catch (IOException e) {
            throw new PinProperties(new StringBuilder("IOException converting stream to byte array: ")
                    .append(e.getMessage()).toString(), e);
        }
    }
}
