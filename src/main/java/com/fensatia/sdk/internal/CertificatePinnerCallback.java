/*
 * Wraps what the BodySource reads in a BufferedBody, reading the source again on each call. The
 * checked variant passes an IOException on, while the unchecked one rethrows it as a
 * PinPropertiesException with the same message and the IOException as its cause.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class CertificatePinnerCallback implements BodyProvider {
    private BodySource source;

    public CertificatePinnerCallback(BodySource source) {
        this.source = source;
    }

    @Override
    public final ResponseBody getBody() throws IOException {
        return new BufferedBody(this.source.read());
    }

    @Override
    public final ResponseBody getBodyUnchecked() {
        try {
            return new BufferedBody(this.source.read());
        } catch (IOException e) {
            throw new PinPropertiesException(e.getMessage(), e);
        }
    }
}
