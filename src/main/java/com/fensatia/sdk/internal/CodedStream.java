/*
 * Defines an abstract byte stream that is first bound to endpoints for its source and output. It
 * is then read as tags, strings, byte runs or a position, and written from byte ranges. Failures
 * surface as DecodeException or PingCallback, depending on the operation.
 */
package com.fensatia.sdk.internal;

public abstract class CodedStream {
    public abstract CodedInput getInput() throws DecodeException;

    public abstract void setOutput(StreamEndpoint endpoint);

    public abstract void setSource(StreamEndpoint endpoint);

    public abstract void flush() throws PingCallback;

    public abstract int position() throws DecodeException;

    public abstract int read(byte[] bArr, int i) throws PingCallback;

    public abstract java.lang.String readString() throws DecodeException;

    public abstract int readTag() throws PingCallback;

    public abstract byte[] readBytes(int i) throws PingCallback;

    public abstract void skipBytes(int i) throws PingCallback;

    public abstract void writeBytes(int i, byte[] bArr, int i2) throws PingCallback;
}
