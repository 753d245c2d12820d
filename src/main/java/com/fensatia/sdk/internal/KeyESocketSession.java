/*
 * Serializes one SessionState to and from a binary stream as a fixed sequence of length-prefixed
 * byte arrays and 64-bit longs. read fills the wrapped state's fields in place, and write emits
 * the same fields in the same order, so the two methods must change together. Equality, hashing
 * and the string form all delegate to the wrapped state.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class KeyESocketSession extends StreamRecord
{
	/**
	 * read assigns into this object rather than replacing it, so any holder of the same
	 * SessionState sees the loaded values.
	 */
	protected SessionState session;

	public KeyESocketSession() {
		this.session = new SessionState();
	}

	public KeyESocketSession(final SessionState session) {
		new SessionState();
		this.session = session;
	}

	public final SessionState getSession() {
		return this.session;
	}

	@Override
	public final void read(final DataInputStream dataInputStream) throws IOException {
		final SessionState session = this.session;
		// Each array field is preceded by one unsigned length byte, so lengths run from 0 to 255.
		// readFully throws EOFException if the stream ends early, and by then the earlier fields
		// are already assigned.
		final int unsignedByte = dataInputStream.readUnsignedByte();
		final byte[] id = new byte[unsignedByte];
		dataInputStream.readFully(id);
		session.id = id;
		session.counter = dataInputStream.readLong();
		final byte[] firstKey = new byte[dataInputStream.readUnsignedByte()];
		dataInputStream.readFully(firstKey);
		session.firstKey = new KeyMaterial(firstKey);
		final byte[] secondKey = new byte[dataInputStream.readUnsignedByte()];
		dataInputStream.readFully(secondKey);
		session.secondKey = new KeyMaterial(secondKey);
		final byte[] nonce = new byte[dataInputStream.readUnsignedByte()];
		dataInputStream.readFully(nonce);
		session.nonce = nonce;
		final byte[] tag = new byte[dataInputStream.readUnsignedByte()];
		dataInputStream.readFully(tag);
		session.tag = tag;
		// The timestamp is the last field, so a stream cut off here still leaves every array field
		// replaced.
		session.timestamp = dataInputStream.readLong();
	}

	@Override
	public final void write(final DataOutputStream dataOutputStream) throws IOException {
		final SessionState session = this.session;
		final byte[] id = session.id;
		// writeByte keeps only the low 8 bits of the length, so only arrays of at most 255 bytes
		// come back intact through read.
		dataOutputStream.writeByte(id.length);
		dataOutputStream.write(id);
		// The order must mirror read exactly: id, counter, first key, second key, nonce, tag,
		// timestamp.
		dataOutputStream.writeLong(session.counter);
		final byte[] firstKey = session.firstKey.encoded;
		dataOutputStream.writeByte(firstKey.length);
		dataOutputStream.write(firstKey);
		final byte[] secondKey = session.secondKey.encoded;
		dataOutputStream.writeByte(secondKey.length);
		dataOutputStream.write(secondKey);
		final byte[] nonce = session.nonce;
		dataOutputStream.writeByte(nonce.length);
		dataOutputStream.write(nonce);
		final byte[] tag = session.tag;
		dataOutputStream.writeByte(tag.length);
		dataOutputStream.write(tag);
		dataOutputStream.writeLong(session.timestamp);
	}

	@Override
	public final boolean isValid() {
		// Only a null passed to the one-argument constructor makes this false.
		return this.session != null;
	}

	@Override
	public boolean equals(final java.lang.Object o) {
		if (o == null) {
			return false;
		}
		// Exact class comparison, so an instance of a subclass is never equal to a plain
		// KeyESocketSession.
		if (this.getClass() != o.getClass()) {
			return false;
		}
		final KeyESocketSession other = (KeyESocketSession)o;
		final SessionState session = this.session;
		final SessionState session2 = other.session;
		// Two wrappers that both hold null compare equal.
		return session == session2 || (session != null && session.equals(session2));
	}

	@Override
	public int hashCode() {
		int hashCode = 0;
		final SessionState session = this.session;
		if (session != null) {
			hashCode = session.hashCode();
		}
		// A null session hashes to 445; the constant is added in every case, so equal sessions
		// still give equal hashes.
		return hashCode + 445;
	}

	@Override
	public java.lang.String toString() {
		return "KeyESocketSession{session=" + this.session + '}';
	}
}
