/*
 * Builds length-prefixed binary requests for certificates and identifiers, sends them through a
 * transport, and parses the tagged replies. fetchCertificates signs a request through the nested
 * SignatureDigest adapter and frames it with the store's transport key. It returns the X.509 chain
 * from the reply after handing it to setOnReceiveContentListener. getId and getIdWith create a
 * fresh key pair and record the pending request through the store's SecureClient before sending.
 * They then save the transport key from the reply into the store and return the store's setX()
 * value.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CertificateRequester {
    /**
     * Fixed encoded bytes passed as the first argument to every
     * setNavigationOnClickListener.Notify call here. getId and getIdWith also save them with the
     * pending request.
     */
    private static byte[] subjectName = {48, 12, 49, 10, 48, 8, 6, 3, 85, 4, 3, 12, 1, 120};
    /**
     * Its getDrawableState() value is the first argument of every transport.setY call.
     */
    private final presenceAttestationRequest request;
    private final setScrollCaptureCallback store;
    /**
     * Its certificate list feeds the key passed to each request builder and the check of the
     * returned path.
     */
    private final setTextDirection chainSource;
    private setAllowedHandwritingDelegatorPackage transport;

    /**
     * Adapts a java.security.Signature to getListPaddingTop so the request builder can feed it
     * data and take a signature. The key setup call is empty, so the Signature must already be
     * initialised for signing.
     */
    public static final class SignatureDigest implements getListPaddingTop {
        private Exception failure;
        private final Signature signature;

        public SignatureDigest(Signature signature) {
            this.signature = signature;
        }

        @Override // com.fensatia.sdk.internal.getListPaddingTop
        public final void getDrawableState(boolean forSigning, getConstraints param) {
        }

        @Override // com.fensatia.sdk.internal.getListPaddingTop
        public final void currentThreadTimeMillis(byte[] buffer, int len) {
            // After the first update failure, later updates are skipped so that failure is the one
            // reported.
            if (this.failure != null) {
                return;
            }
            try {
                // Only the first len bytes of the buffer are used.
                this.signature.update(buffer, 0, len);
            } catch (SignatureException e) {
                this.failure = e;
            }
        }

        @Override // com.fensatia.sdk.internal.getListPaddingTop
        public final byte[] currentThreadTimeMillis() throws setOnSystemUiVisibilityChangeListener, setOpaque {
            // An update error is only reported when the signature is requested, wrapped with the
            // original exception as its cause.
            if (this.failure != null) {
                throw new setOnSystemUiVisibilityChangeListener(this.failure.getMessage(), this.failure);
            }
            try {
                return this.signature.sign();
            } catch (SignatureException x) {
                throw new setOnSystemUiVisibilityChangeListener(x.getMessage(), x);
            }
        }

        @Override // com.fensatia.sdk.internal.getListPaddingTop
        public final boolean currentThreadTimeMillis(byte[] buffer) {
            // Checking a signature is not supported, so the result is false for any input.
            return false;
        }
    }

    public CertificateRequester(presenceAttestationRequest apiRequest, setScrollCaptureCallback preannouncedStore, setTextDirection chainStore, setAllowedHandwritingDelegatorPackage transclient) {
        this.request = apiRequest;
        this.store = preannouncedStore;
        this.chainSource = chainStore;
        this.transport = transclient;
        // The chain source must return at least one entry, and the first must be an
        // X509Certificate or the cast fails.
        X509Certificate cert = (X509Certificate) chainStore.getDrawableState().get(0);
        // Any encoding or parsing failure is rethrown unchecked, so construction fails at once.
        try {
            new String(new ByteArrayInputStream(cert.getEncoded()), true);
        } catch (Exception e) {
            e.getMessage();
            throw new RuntimeException(e);
        }
    }

    public final Certificate[] fetchCertificates(Signature signature, byte[] signMessage) throws Exception {
        BigInteger[] key = setOnReceiveContentListener.getDrawableState(this.chainSource.getDrawableState());
        byte[] signRequest = setNavigationOnClickListener.Notify(subjectName, signMessage, key, new SignatureDigest(signature), null);
        // The payload is a 2-byte length and the transport key, a 2-byte length and the signed
        // request, then a byte 1. For example, a 32-byte key and a 300-byte request give
        // 2+32+2+300+1 = 337 bytes. Each length must fit in 16 bits, since writeShort keeps only
        // the low 16 bits.
        ByteArrayOutputStream priBaos = new ByteArrayOutputStream();
        DataOutputStream priOS = new DataOutputStream(priBaos);
        byte[] transportKey = this.store.currentThreadTimeMillis();
        priOS.writeShort(transportKey.length);
        priOS.write(transportKey);
        priOS.writeShort(signRequest.length);
        priOS.write(signRequest);
        priOS.writeByte(1);
        priOS.flush();
        byte[] request = priBaos.toByteArray();
        // The outer frame is tag -48, the payload with a 2-byte length, then the bytes that
        // store.setX().setY computes over that payload, also with a 2-byte length.
        ByteArrayOutputStream innerBaos = new ByteArrayOutputStream();
        DataOutputStream innerDos = new DataOutputStream(innerBaos);
        innerDos.writeByte(-48);
        innerDos.writeShort(request.length);
        innerDos.write(request);
        byte[] transportJsonEncoding = this.store.setX().setY(new getVerticalScrollbarWidth(), request);
        innerDos.writeShort(transportJsonEncoding.length);
        innerDos.write(transportJsonEncoding);
        innerDos.flush();
        byte[] innerData = innerBaos.toByteArray();
        byte[] signResp = this.transport.setY(this.request.getDrawableState(), innerData);
        DataInputStream headerDis = new DataInputStream(new ByteArrayInputStream(signResp));
        byte signRespCode = headerDis.readByte();
        // Any reply tag other than -47 ends the call before any certificate is parsed.
        if (signRespCode != -47) {
            throw new IOException("Invalid certificate response: ".concat(java.lang.String.valueOf((int) signRespCode)));
        }
        // The reply body is an unsigned 16-bit length followed by that many bytes of concatenated
        // certificates. readFully throws EOFException if the reply is shorter.
        byte[] chain = new byte[headerDis.readUnsignedShort()];
        headerDis.readFully(chain);
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        Collection collection = factory.generateCertificates(new ByteArrayInputStream(chain));
        // The list keeps the parse order, so index 0 is the first certificate in the reply, and it
        // is used as the leaf below.
        List certList = new ArrayList(collection);
        CertPath cp = CertificateFactory.getInstance("X.509").generateCertPath(certList);
        // The parsed path, signMessage with the leaf's encoded public key, and the leaf itself are
        // handed to setOnReceiveContentListener before the array is returned.
        setOnReceiveContentListener.currentThreadTimeMillis(cp, this.chainSource.getDrawableState());
        setOnReceiveContentListener.getDrawableState(signMessage, ((Certificate) certList.get(0)).getPublicKey().getEncoded());
        setOnReceiveContentListener.Notify((Certificate) certList.get(0));
        return (Certificate[]) certList.toArray(new Certificate[certList.size()]);
    }

    public final String getId() throws Exception {
        // Each call generates a new key pair with parameter 2048, so no key pair is shared between
        // requests.
        setScreenReaderFocusable kp = sendSignal.currentThreadTimeMillis(2048);
        BigInteger[] key = setOnReceiveContentListener.getDrawableState(this.chainSource.getDrawableState());
        byte[] signRequest = setNavigationOnClickListener.Notify(subjectName, kp, key);
        // The store's Notify value is created once with setY() and reused by later calls as the
        // lookup key.
        if (this.store.Notify == null) {
            this.store.Notify = this.store.setY();
        }
        // The pending request is recorded before sending, so the key pair is kept even though the
        // reply only carries the transport key.
        this.store.currentThreadTimeMillis.store(this.store.Notify, subjectName, signRequest, kp);
        ByteArrayOutputStream priBaos = new ByteArrayOutputStream();
        DataOutputStream priOS = new DataOutputStream(priBaos);
        // The frame is tag -51, a 2-byte length and the signed request; a valid reply starts with
        // tag -49.
        priOS.writeByte(-51);
        priOS.writeShort(signRequest.length);
        priOS.write(signRequest);
        priOS.flush();
        priOS.close();
        byte[] request = priBaos.toByteArray();
        byte[] signResp = this.transport.setY(this.request.getDrawableState(), request);
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(signResp));
        if (dis.readByte() != -49) {
            throw new IOException("Incorrect response code");
        }
        // The transport key in the reply has an unsigned 16-bit length prefix and is saved in the
        // store together with kp.
        byte[] transportKey = new byte[dis.readUnsignedShort()];
        dis.readFully(transportKey);
        this.store.getDrawableState(transportKey, kp);
        return this.store.setX();
    }

    /**
     * Follows getId, but the payload also carries the mechanism and transclient fields and is
     * wrapped in the same two-part frame as fetchCertificates, with tag -50.
     */
    public final String getIdWith(byte[] mechanism, byte[] transclient) throws Exception {
        setScreenReaderFocusable kp = sendSignal.currentThreadTimeMillis(2048);
        BigInteger[] key = setOnReceiveContentListener.getDrawableState(this.chainSource.getDrawableState());
        byte[] signRequest = setNavigationOnClickListener.Notify(subjectName, kp, key);
        if (this.store.Notify == null) {
            this.store.Notify = this.store.setY();
        }
        this.store.currentThreadTimeMillis.store(this.store.Notify, subjectName, signRequest, kp);
        ByteArrayOutputStream priBaos = new ByteArrayOutputStream();
        DataOutputStream priOS = new DataOutputStream(priBaos);
        // For example, a 4-byte mechanism, 8-byte transclient and 200-byte request give
        // 2+4+2+8+2+200+1 = 219 payload bytes.
        priOS.writeShort(mechanism.length);
        priOS.write(mechanism);
        priOS.writeShort(transclient.length);
        priOS.write(transclient);
        priOS.writeShort(signRequest.length);
        priOS.write(signRequest);
        priOS.writeByte(1);
        priOS.flush();
        byte[] preannouncedRequest = priBaos.toByteArray();
        // The trailing bytes depend only on the payload, so computing them before the frame is
        // written gives the same result as in fetchCertificates.
        byte[] preannouncedJsonEncoding = this.store.setX().setY(new getVerticalScrollbarWidth(), preannouncedRequest);
        ByteArrayOutputStream innerBaos = new ByteArrayOutputStream();
        DataOutputStream innerDos = new DataOutputStream(innerBaos);
        innerDos.writeByte(-50);
        innerDos.writeShort(preannouncedRequest.length);
        innerDos.write(preannouncedRequest);
        innerDos.writeShort(preannouncedJsonEncoding.length);
        innerDos.write(preannouncedJsonEncoding);
        innerDos.flush();
        innerDos.close();
        byte[] innerData = innerBaos.toByteArray();
        byte[] transportReq = this.transport.setY(this.request.getDrawableState(), innerData);
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(transportReq));
        if (dis.readByte() != -49) {
            throw new IOException("Incorrect response code");
        }
        byte[] transportKey = new byte[dis.readUnsignedShort()];
        dis.readFully(transportKey);
        this.store.getDrawableState(transportKey, kp);
        return this.store.setX();
    }
}
