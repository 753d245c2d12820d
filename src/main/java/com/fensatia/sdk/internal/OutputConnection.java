/*
 * Adds access to a connection's outgoing stream, both raw and wrapped for typed writes.
 */
package com.fensatia.sdk.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public interface OutputConnection extends Connection {
    OutputStream getOutputStream() throws IOException;

    DataOutputStream getDataOutputStream() throws IOException;
}
