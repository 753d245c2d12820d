/*
 * Wraps RSA key parameters so they can be written to and read from a data stream and compared by
 * value. The stream form is the private flag, then the modulus and the exponent as
 * two's-complement big-endian bytes, each preceded by an unsigned 16-bit length. readFrom reads
 * the fields back in the same order that writeTo writes them.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public class SerializableRsaKeyParameters extends SerializableObject {
    protected RsaKeyParams keyParams;

    public SerializableRsaKeyParameters() {
    }

    @Override
    public final boolean isInitialized() {
        RsaKeyParams params = this.keyParams;
        return (params == null || BigInteger.ZERO.equals(params.exponent) || BigInteger.ZERO.equals(this.keyParams.modulus)) ? false : true;
    }

    @Override
    public final void writeTo(DataOutputStream dataOutputStream) throws IOException {
        // Requires keyParams to be set; otherwise this throws NullPointerException before anything
        // is written.
        dataOutputStream.writeBoolean(this.keyParams.isPrivate);
        byte[] modulusBytes = this.keyParams.modulus.toByteArray();
        dataOutputStream.writeShort(modulusBytes.length);
        dataOutputStream.write(modulusBytes);
        byte[] exponentBytes = this.keyParams.exponent.toByteArray();
        dataOutputStream.writeShort(exponentBytes.length);
        dataOutputStream.write(exponentBytes);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SerializableRsaKeyParameters other = (SerializableRsaKeyParameters) obj;
        RsaKeyParams params = this.keyParams;
        // Equal when both share the same parameters object, or when both have one with the same
        // private flag, modulus and exponent; a null on only one side is unequal.
        return params == other.keyParams || (params != null && other.keyParams != null && params.isPrivate == other.keyParams.isPrivate && this.keyParams.modulus.equals(other.keyParams.modulus) && this.keyParams.exponent.equals(other.keyParams.exponent));
    }

    public final RsaKeyParams getKeyParameters() {
        return this.keyParams;
    }

    @Override
    public int hashCode() {
        RsaKeyParams params = this.keyParams;
        // Adds 395 to the hash of the parameters, so an instance without parameters hashes to 395.
        return (params != null ? params.hashCode() : 0) + 395;
    }

    @Override
    public final void readFrom(DataInputStream dataInputStream) throws IOException {
        boolean readBoolean = dataInputStream.readBoolean();
        // Lengths are read unsigned, from 0 to 65535, to match the writeShort prefixes; readFully
        // throws EOFException if the stream ends early.
        byte[] modulusBytes = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(modulusBytes);
        BigInteger modulus = new BigInteger(modulusBytes);
        byte[] exponentBytes = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(exponentBytes);
        this.keyParams = new RsaKeyParams(readBoolean, modulus, new BigInteger(exponentBytes));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SerializableRSAKeyParameters{rSAKeyParameters=");
        sb.append(this.keyParams);
        sb.append('}');
        return sb.toString();
    }

    public SerializableRsaKeyParameters(RsaKeyParams keyParams) {
        this.keyParams = keyParams;
    }
}
