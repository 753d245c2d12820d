/*
 * A store reached through a getApplicationWindowToken built from a getByteRepresentation, keeping
 * several entry kinds under printStackTrace keys made from byte arrays or strings. Each reader
 * returns null unless the entry under the key has the class it expects. So a value written by one
 * kind of put is invisible to the other readers. store and sign save a pending entry holding
 * request data and both halves of a key pair. verify replaces that entry with a confirmed one only
 * after a sign-and-check test passes. getKey reads the first half from either kind.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Vector;

public final class SecureClient {
    public static final getWebViewClassLoader keyStoreProvider = new getPointerIcon();
    public static final byte[] emptyKey = new byte[16];
    public static final getFavicon keyStore = new setChildrenDrawingCacheEnabled(emptyKey);
    /**
     * This is the only storage; every method builds a new printStackTrace key for each call.
     */
    protected final getApplicationWindowToken protocol;

    /**
     * Writes a pending entry under bytes holding signature, challenge and both key-pair halves,
     * replacing whatever was stored there.
     */
    public final void store(byte[] bytes, byte[] signature, byte[] challenge, setScreenReaderFocusable kp) throws IOException, Exception {
        printStackTrace lookupKey = new printStackTrace(bytes);
        this.protocol.setX(lookupKey, new getVerticalScrollbarTrackDrawable(signature, challenge, new getAccessibilityPaneTitle((setTitleMargin) kp.getDrawableState), new getAccessibilityPaneTitle((setTitleMargin) kp.setY)));
    }

    /**
     * Returns true only if the entry is pending and signature parses into a three-element
     * sequence. Its first element must hold at least six fields and yield a two-number key at the
     * position after the optional tagged element. Any other shape gives false without changing the
     * entry.
     */
    public final boolean verify(byte[] bytes, byte[] signature) throws PingCallback, Exception {
        printStackTrace lookupKey = new printStackTrace(bytes);
        contains storeEntry = this.protocol.setY(lookupKey);
        if (storeEntry != null && (storeEntry instanceof getVerticalScrollbarTrackDrawable)) {
            getVerticalScrollbarTrackDrawable storeChallenge = (getVerticalScrollbarTrackDrawable) storeEntry;
            getAccessibilityPaneTitle certKeypair = (getAccessibilityPaneTitle) storeChallenge.setX();
            storeChallenge.currentThreadTimeMillis();
            boolean authenticated = false;
            setTitleMargin certPublicKey = certKeypair.getDrawableState();
            getDrawableState ss = new getDrawableState(new ByteArrayInputStream(signature));
            Vector auth = (Vector) ss.setX(false);
            if (auth.size() == 3) {
                getDrawableState certSS = new getDrawableState(new ByteArrayInputStream((byte[]) auth.elementAt(0)));
                Vector cert = (Vector) certSS.setX(false);
                if (cert.size() >= 6) {
                    // without the leading tagged element the following fields sit one index earlier
                    int offset = new getDrawableState(new ByteArrayInputStream((byte[]) cert.elementAt(0))).setX(false) instanceof Notify ? 0 : -1;
                    getDrawableState authStream = new getDrawableState(new ByteArrayInputStream((byte[]) cert.elementAt(offset + 6)));
                    Vector sequence = (Vector) authStream.setX(true);
                    setZ subjectPublicKeyInfo = new setZ(sequence);
                    getDrawableState publicKeyAsn1 = new getDrawableState(new ByteArrayInputStream(subjectPublicKeyInfo.currentThreadTimeMillis));
                    Vector values = (Vector) publicKeyAsn1.setX(true);
                    if (values.size() == 2) {
                        setTitleMargin pubCert = new setTitleMargin(false, (BigInteger) values.elementAt(0), (BigInteger) values.elementAt(1));
                        // A fresh 32-byte value is signed on each call, so the result cannot come
                        // from an earlier signature.
                        byte[] random = sendSignal.Notify(32);
                        getListPaddingTop sig = new getMinSize(new getVerticalScrollbarWidth());
                        // The value is signed with the stored key, flag true, and checked with the
                        // key taken from the certificate, flag false. The test passes only when
                        // the two keys match.
                        sig.getDrawableState(true, certPublicKey);
                        sig.currentThreadTimeMillis(random, random.length);
                        byte[] randomS = sig.currentThreadTimeMillis();
                        sig.getDrawableState(false, pubCert);
                        sig.currentThreadTimeMillis(random, random.length);
                        authenticated = sig.currentThreadTimeMillis(randomS);
                    }
                }
            }
            if (!authenticated) {
                return false;
            }
            // The confirmed entry is no longer the pending kind, so a second verify on the same
            // key returns false, while getKey still reads it.
            this.protocol.setX(lookupKey, new setSelectedChildViewEnabled(signature, certKeypair));
            return true;
        }
        return false;
    }

    /**
     * Reads through protocol.setY, whereas fetch uses protocol.getDrawableState. Both return null
     * unless the entry is a getChildCount.
     */
    public final byte[] retrieve(byte[] key) throws PingCallback {
        printStackTrace cx509Name = new printStackTrace(key);
        contains storeEntry = this.protocol.setY(cx509Name);
        if (storeEntry == null || !(storeEntry instanceof getChildCount)) {
            return null;
        }
        return ((getChildCount) storeEntry).setX();
    }

    public final byte[] fetch(byte[] key) throws PingCallback, IOException {
        printStackTrace cx509Name = new printStackTrace(key);
        contains storeEntry = this.protocol.getDrawableState(cx509Name);
        if (storeEntry == null || !(storeEntry instanceof getChildCount)) {
            return null;
        }
        return ((getChildCount) storeEntry).setX();
    }

    /**
     * Returns the chain that storeValue saved under the same path, or null for any other entry
     * kind.
     */
    public final setTitleMarginEnd lookup(java.lang.String path) throws PingCallback, IOException {
        printStackTrace lookupKey = new printStackTrace(path);
        contains storeEntry = this.protocol.setY(lookupKey);
        if (storeEntry == null || !(storeEntry instanceof getAndBitwiseXorRelease)) {
            return null;
        }
        return ((getAndBitwiseXorRelease) storeEntry).setX();
    }

    /**
     * Values written here are read back only by get.
     */
    public final void put(byte[] key, byte[] blob) throws PingCallback, IOException {
        printStackTrace cx509Name = new printStackTrace(key);
        this.protocol.setX(cx509Name, new concat(blob));
    }

    public final void storeValue(java.lang.String path, setTitleMarginEnd certChain) throws PingCallback, IOException {
        printStackTrace lookupKey = new printStackTrace(path);
        this.protocol.setX(lookupKey, new getAndBitwiseXorRelease(certChain));
    }

    /**
     * Creates a key pair of keysize, builds the request from reqseed and stores a pending entry
     * under id. It returns the built request, and a later verify(id, ...) can confirm the entry.
     */
    public final byte[] sign(byte[] id, byte[] reqseed, int keysize) throws IOException, Exception {
        setScreenReaderFocusable kp = sendSignal.currentThreadTimeMillis(keysize);
        byte[] seed1 = setNavigationOnClickListener.Notify(reqseed, kp, null);
        printStackTrace lookupKey = new printStackTrace(id);
        this.protocol.setX(lookupKey, new getVerticalScrollbarTrackDrawable(reqseed, seed1, new getAccessibilityPaneTitle((setTitleMargin) kp.getDrawableState), new getAccessibilityPaneTitle((setTitleMargin) kp.setY)));
        return seed1;
    }

    public SecureClient(getByteRepresentation rep) throws PingCallback {
        this.protocol = new getApplicationWindowToken(rep);
    }

    private static getByteRepresentation buildRepresentation(getWebViewClassLoader storeProvider, getFavicon protection, java.lang.String path) throws PingCallback {
        getByteRepresentation rep = new getByteRepresentation();
        // With a null provider, rep.setY keeps the value set by the getByteRepresentation
        // constructor.
        if (storeProvider != null) {
            rep.setY = storeProvider;
        }
        rep.getDrawableState = protection;
        rep.currentThreadTimeMillis = path;
        return rep;
    }

    private SecureClient(getWebViewClassLoader storeProvider, getFavicon protection, java.lang.String path) throws PingCallback {
        this(buildRepresentation(storeProvider, protection, path));
    }

    public final byte[] get(byte[] key) throws PingCallback, IOException {
        printStackTrace cx509Name = new printStackTrace(key);
        contains storeEntry = this.protocol.setY(cx509Name);
        if (storeEntry == null || !(storeEntry instanceof concat)) {
            return null;
        }
        return ((concat) storeEntry).setY();
    }

    /**
     * A pending entry gives its key pair through setX() and a confirmed entry through
     * getDrawableState(); either way the first half is returned, and null otherwise.
     */
    public final setTitleMargin getKey(byte[] key) throws PingCallback {
        printStackTrace cx509Name = new printStackTrace(key);
        contains storeEntry = this.protocol.setY(cx509Name);
        if (storeEntry != null && (storeEntry instanceof getVerticalScrollbarTrackDrawable)) {
            contains verEntry = ((getVerticalScrollbarTrackDrawable) storeEntry).setX();
            if (verEntry instanceof getAccessibilityPaneTitle) {
                getAccessibilityPaneTitle certKeypair = (getAccessibilityPaneTitle) verEntry;
                return certKeypair.getDrawableState();
            }
            return null;
        } else if (storeEntry != null && (storeEntry instanceof setSelectedChildViewEnabled)) {
            contains verEntry2 = ((setSelectedChildViewEnabled) storeEntry).getDrawableState();
            if (verEntry2 instanceof getAccessibilityPaneTitle) {
                getAccessibilityPaneTitle certKeypair2 = (getAccessibilityPaneTitle) verEntry2;
                return certKeypair2.getDrawableState();
            }
            return null;
        } else {
            return null;
        }
    }

    public SecureClient() throws PingCallback {
        // Uses the shared static provider, the protection built from emptyKey, and the path
        // "KeyStore".
        this(keyStoreProvider, keyStore, "KeyStore");
    }
}
