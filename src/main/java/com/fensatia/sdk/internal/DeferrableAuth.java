/*
 * Buffers a request body in memory, sends it through the transport's sender on flush, and blocks
 * readers until setResponse supplies the reply bytes. requestId is -1 until the send happens.
 * openInputStream triggers the send if needed and then waits on lock. close cancels a sent request
 * and calls reset, which starts a fresh buffer, drops any response and wakes a waiting reader.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public final class DeferrableAuth implements StreamConnection {

	protected java.io.OutputStream requestBuffer;
	protected java.io.InputStream response = null;
	protected SystemClock transport;
	protected DeferrableAuth target;

	protected java.lang.String path;
	protected int retries;
	protected Hashtable<java.lang.String, java.lang.String> headers;
	protected int mode;
	protected java.lang.String name;
	protected java.lang.String[] tags;
	protected java.lang.String[] aliases;

	protected AppMultifactor multifactor = null;
	protected int requestId;

	/**
	 * Monitor that guards response and carries the handoff from setResponse or reset to a reader
	 * blocked in openInputStream.
	 */
	protected final java.lang.Object lock = new java.lang.Object();

	//~ Constructors

	public DeferrableAuth() throws IOException {
		retries = 1;
		headers = new Hashtable<java.lang.String, java.lang.String>();
		aliases = new java.lang.String[0];
		tags = new java.lang.String[0];
		target = null;
		reset();
	}

	//~ Methods

	@Override
	public final InputStream openInputStream() throws IOException {
		// Flushing goes through RequestBuffer.flush, which throws if the request was already sent.
		// This check lets a caller who already flushed still read the response.
		if (requestId == -1) { // request not sent yet: send it
			requestBuffer.flush();
		}
		// wait for the response, whether the request was sent here or by the caller's flush
		synchronized (lock) {
			// Waits at most once. If the wake comes from reset instead of setResponse, response is
			// null and that null is returned.
			if (response == null) {
				try {
					lock.wait();
				} catch (Exception e) {
				}
			}
		}
		return response;
	}

	@Override
	public final OutputStream openOutputStream() throws IOException {
		return requestBuffer;
	}

	@Override
	public final DataOutputStream openDataOutputStream() throws IOException {
		return new DataOutputStream(requestBuffer);
	}

	private void reset() throws IOException {
		// -1 means "not sent". RequestBuffer.flush and close both branch on it.
		requestId = -1;
		requestBuffer = new RequestBuffer();
		synchronized (lock) {
			if (response != null) {
				try {
					response.close();
				} catch (Exception e) {
				}
				response = null;
			}
			// Wakes any reader still waiting, so it does not block on a request that reset has
			// discarded.
			lock.notify();
		}
	}

	/**
	 * Stores the metadata fields first, then publishes the body under lock, so a woken reader gets
	 * a complete response stream.
	 */
	public final void setResponse(int i, java.lang.String s, java.lang.String[] as, java.lang.String[] args, byte[] bytes) throws IOException {
		mode = i;
		name = s;
		tags = as;
		aliases = args;
		synchronized (lock) {
			response = new ByteArrayInputStream(bytes);
			lock.notify();
		}
	}

	@Override
	public final DataInputStream openDataInputStream() throws IOException {
		return new DataInputStream(openInputStream());
	}

	@Override
	public final void close() throws IOException {
		// Does nothing for an unsent request; the buffered bytes stay and can still be flushed.
		if (requestId != -1) {
			transport.cancel(requestId);
			reset();
		}
	}

	public final class RequestBuffer extends ByteArrayOutputStream {

		@Override
		public final void flush() throws IOException {
			// A second flush throws instead of sending the same body twice.
			if (requestId != -1) {
				throw new IOException("Request already sent.");
			}
			super.flush();
			// The id returned by send marks the request as sent, and close uses it to cancel.
			requestId = transport.sender.send(target, path, retries, headers, toByteArray());
		}

	}

}
