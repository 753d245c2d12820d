/*
 * A byte source that is also encodable, which reports its available byte count and can open a
 * stream.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

public interface InputSource extends ByteSource2, Encodable {

    int available();

    InputStream openStream() throws IOException;

}
