/*
 * Holds a key pair together with a subject and a certificate signing request, and writes it to and
 * reads it from a binary stream. writeTo and readFrom use the same field order: the subject and
 * the CSR, each as an unsigned 16-bit length followed by its bytes, then the public key in its own
 * encoding, then the private key through KeyCodec.instance. isValid requires all four parts to be
 * present and non-empty. equals and hashCode compare the two arrays by content, not by reference.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class AsymmetricKeyPair extends KeyMaterial {
    protected byte[] subject;
    protected byte[] csr;
    protected EncodedKey publicKey;
    protected KeyMaterial privateKey;

    /**
     * Starts with empty arrays, so isValid reports false until the pair is filled in or read from
     * a stream.
     */
    public AsymmetricKeyPair() {
        this.subject = new byte[0];
        this.csr = new byte[0];
        this.publicKey = new EncodedKey();
        this.privateKey = new EncodedKey();
    }

    /**
     * The arguments are stored as given, with no copy and no null check, so a null array makes
     * writeTo and hashCode throw NullPointerException.
     */
    public AsymmetricKeyPair(byte[] subject, byte[] csr, EncodedKey publicKey, KeyMaterial privateKey) {
        this.subject = new byte[0];
        this.csr = new byte[0];
        this.publicKey = new EncodedKey();
        new EncodedKey();
        this.subject = subject;
        this.csr = csr;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public final byte[] getSubject() {
        return this.subject;
    }

    public final KeyMaterial getPrivateKey() {
        return this.privateKey;
    }

    @Override
    public final boolean isValid() {
        return this.subject != null && this.subject.length > 0 && this.csr != null && this.csr.length > 0 && this.publicKey != null && this.publicKey.isValid() && this.privateKey != null && this.privateKey.isValid();
    }

    @Override
    public final void readFrom(DataInputStream stream) throws IOException {
        // The unsigned-short prefix limits each array to 0 to 65535 bytes; readFully throws
        // EOFException if the stream ends before that many bytes arrive.
        byte[] bytes = new byte[stream.readUnsignedShort()];
        stream.readFully(bytes);
        this.subject = bytes;
        bytes = new byte[stream.readUnsignedShort()];
        stream.readFully(bytes);
        this.csr = bytes;
        this.publicKey = new EncodedKey();
        this.publicKey.readFrom(stream);
        // The private key is read back through the same codec that writeTo uses; the cast throws
        // ClassCastException if the codec yields something that is not KeyMaterial.
        this.privateKey = (KeyMaterial) KeyCodec.instance.read(stream);
    }

    @Override
    public final void writeTo(DataOutputStream stream) throws IOException {
        byte[] bytes = this.subject;
        // The arrays must not exceed 65535 bytes, because readFrom reads this prefix back as an
        // unsigned short.
        stream.writeShort(bytes.length);
        stream.write(bytes);
        bytes = this.csr;
        stream.writeShort(bytes.length);
        stream.write(bytes);
        this.publicKey.writeTo(stream);
        KeyCodec.instance.write(stream, this.privateKey);
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass does not
        // equal an AsymmetricKeyPair.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AsymmetricKeyPair other = (AsymmetricKeyPair) obj;
        if (!ByteArrays.equal(this.subject, other.subject)) {
            return false;
        }
        if (!ByteArrays.equal(this.csr, other.csr)) {
            return false;
        }
        if (this.publicKey != other.publicKey && (this.publicKey == null || !this.publicKey.equals(other.publicKey))) {
            return false;
        }
        return this.privateKey == other.privateKey || (this.privateKey != null && this.privateKey.equals(other.privateKey));
    }

    @Override
    public int hashCode() {
        byte[] subject = this.subject;
        int subjectHash = 0;
        for (int j = 0; j < subject.length; j++) {
            // Each signed byte is shifted left by its index mod 4 (0 to 3 bits) and summed. For
            // example, subject {1, -1} gives (1 << 0) + (-1 << 1) = -1.
            subjectHash += subject[j] << j % 4;
        }
        // Combines the parts with multiplier 17: ((((51 + subjectHash) * 17 + csrHash) * 17 +
        // publicKeyHash) * 17) + privateKeyHash, where a null key counts as 0.
        int hash = (51 + subjectHash) * 17;
        byte[] csr = this.csr;
        int csrHash = 0;
        for (int j = 0; j < csr.length; j++) {
            csrHash += csr[j] << j % 4;
        }
        hash = ((hash + csrHash) * 17 + (this.publicKey != null ? this.publicKey.hashCode() : 0)) * 17;
        return hash + (this.privateKey != null ? this.privateKey.hashCode() : 0);
    }

    @Override
    public java.lang.String toString() {
        return "KeyDERSubjectCSRAsymmetricKeyPair{subject=" + ByteStrings.describe(this.subject) + ", cSR=" + ByteStrings.describe(this.csr) + ", publicKey=" + this.publicKey + ", privateKey=" + this.privateKey + '}';
    }
}
