/*
 * Adapts a URLConnection opened from a URL string to StreamConnection, routing the connection and
 * every stream through HttpTracer. Output is enabled and HTTP redirects are not followed
 * automatically. After close, every open method throws IOException.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import tracing.HttpTracer;

final class Error implements StreamConnection {

	/**
	 * Set by each open method, including openDataInputStream, which goes through openInputStream.
	 */
	protected boolean streamRequested = false;
	protected URLConnection connection;

	//~ Constructors

	public Error(java.lang.String url) throws IOException {
		{
			try {
				connection = new URL(url).openConnection();
				
				HttpTracer.traceConnection(connection);
			} catch (MalformedURLException e) {
				// Turns the malformed-URL error into an IOException that keeps only its text.
				throw new IOException(e.toString());
			}

			// setDoOutput has to be set before the connection is made, which is why it happens
			// here in the constructor.
			connection.setDoOutput(true);

			if (connection instanceof HttpURLConnection) {
				((HttpURLConnection) connection).setInstanceFollowRedirects(false);
			}
		}
	}

	//~ Methods

	@Override
	public final InputStream openInputStream() throws IOException {
		if (connection == null) {
			throw new IOException();
		}
		streamRequested = true;
		
		return HttpTracer.traceConnectionInputStream(connection);
	}

	@Override
	public final OutputStream openOutputStream() throws IOException {
		if (connection == null) {
			throw new IOException();
		}
		streamRequested = true;
		
		return HttpTracer.traceConnectionOutputStream(connection);
	}

	@Override
	public final DataOutputStream openDataOutputStream() throws IOException {
		if (connection == null) {
			throw new IOException();
		}
		streamRequested = true;
		
		final OutputStream outputStream = HttpTracer.traceConnectionOutputStream(connection);
		return new DataOutputStream(outputStream);
	}

	@Override
	public final void close() throws IOException {
		if (connection == null) {
			return;
		}

		if (connection instanceof HttpURLConnection) {
			((HttpURLConnection) connection).disconnect();
		}

		// Clearing the field makes repeated close calls return early and makes later opens throw.
		connection = null;
	}

	@Override
	public final DataInputStream openDataInputStream() throws IOException {
		return new DataInputStream(openInputStream());
	}

}
