/*
 * Contract for objects that write their state to a DataOutputStream and read it back from a
 * DataInputStream; both directions may fail with IOException.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface Serializer {
    void write(DataOutputStream stream) throws IOException;

    void read(DataInputStream stream) throws IOException;
}
