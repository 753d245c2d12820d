/*
 * A setSelectionFromTop connection that opens a SystemClock channel to a fixed target, optionally
 * through another TunnelConnection's channel. It exchanges Vector-based messages over wrapped
 * streams. Notify opens via the superclass and then wraps both streams, and setX and
 * setOnLongClickListener cast to those wrappers, so Notify must run first. Each incoming request
 * is handed to getSecureData and its result is written back.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Vector;

public class TunnelConnection extends setSelectionFromTop {
    private final TunnelConnection tunnel;
    protected final java.lang.String target;
    private final getSecureData secureData;
    private final SecureClient config;
    /**
     * Read when the channel is opened, so changing it afterwards does not affect an open channel.
     */
    public int protocolVersion = 263;
    private final setScrollCaptureCallback callback;
    private final CertificateRequester requester;

    public TunnelConnection(TunnelConnection tunnel, java.lang.String targetAddress, getSecureData secureData, SecureClient securecfg, setScrollCaptureCallback cert, CertificateRequester requester) {
        this.tunnel = tunnel;
        this.secureData = secureData;
        this.target = targetAddress;
        this.config = securecfg;
        this.callback = cert;
        this.requester = requester;
    }

    @Override // com.fensatia.sdk.internal.setSelectionFromTop
    public final void Notify(java.lang.String str) throws Exception {
        super.Notify(str);
        this.getAndBitwiseAnd = new getVolatile(this.getAndBitwiseAnd);
        this.setLayoutAnimation = new getContentInsetStart(this.setLayoutAnimation);
    }

    @Override // com.fensatia.sdk.internal.setSelectionFromTop
    public final void a_() throws IOException {
        this.setLayoutAnimation.writeByte(0);
    }

    @Override // com.fensatia.sdk.internal.setSelectionFromTop
    public final void b_() throws IOException {
        this.setLayoutAnimation.flush();
        getMinSize();
    }

    @Override // com.fensatia.sdk.internal.setSelectionFromTop
    public final void getDrawableState(java.lang.String str) throws Exception {
        SystemClock systemClockX = null;
        try {
            // A tunnel must already have its own channel open, or the connection fails with
            // IOException.
            if (this.tunnel != null) {
                systemClockX = (SystemClock) this.tunnel.currentThreadTimeMillis;
                if (systemClockX == null) {
                    throw new IOException("Connection to tunnel through is null.");
                }
            }
            int cProtocolVersion = this.protocolVersion;
            java.lang.String cTarget = this.target;
            // only addresses with the esocket scheme are accepted
            if (str == null) {
                throw new RuntimeException();
            }
            // An address without ':' makes indexOf return -1, so substring throws before the
            // scheme check. For example, "esocket:x" passes and "tcp:x" throws RuntimeException.
            if (!str.substring(0, str.indexOf(':')).equals("esocket")) {
                throw new RuntimeException();
            }
            getRootView channel = (getRootView) new SystemClock(this.callback, this.config, this.requester, cProtocolVersion).setX(systemClockX, cTarget, str);
            // Other TunnelConnections using this one as their tunnel and getConnection read this
            // field.
            this.currentThreadTimeMillis = channel;
        } catch (Exception e) {
            // Failures are printed and rethrown unchanged.
            e.printStackTrace();
            throw e;
        }
    }

    @Override // com.fensatia.sdk.internal.setSelectionFromTop
    public void setNavigationOnClickListener() throws Exception {
        Vector req = new Vector<>();
        // Sends a single-element Vector holding 65281 (0xFF01).
        req.addElement(Integer.valueOf(65281));
        setY(req);
    }

    @Override // com.fensatia.sdk.internal.setSelectionFromTop
    public java.lang.Object setOnLongClickListener() throws Exception {
        java.lang.Object rr = totalMemory.Notify;
        // One byte is read and discarded before the request Vector.
        this.getAndBitwiseAnd.readByte();
        try {
            Vector reqV = ((getVolatile) this.getAndBitwiseAnd).currentThreadTimeMillis();
            java.lang.Object o = this.secureData.getDrawableState(reqV);
            // For an Object[] result, element 0 is sent as the reply and element 1 is returned. A
            // Vector result is sent and the default is returned. Any other result sends nothing.
            if (o instanceof java.lang.Object[]) {
                setY(((java.lang.Object[]) o)[0]);
                rr = ((java.lang.Object[]) o)[1];
            } else if (o instanceof Vector) {
                Vector rv = (Vector) o;
                setY(rv);
            }
            return rr;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Null until getDrawableState has succeeded.
     */
    public final SystemClock getConnection() {
        return (SystemClock) this.currentThreadTimeMillis;
    }

    /**
     * The argument must be a Vector or the cast throws ClassCastException.
     */
    @Override // com.fensatia.sdk.internal.setSelectionFromTop
    public final void setX(java.lang.Object o) throws IOException {
        ((getContentInsetStart) this.setLayoutAnimation).getDrawableState((Vector) o);
    }
}
