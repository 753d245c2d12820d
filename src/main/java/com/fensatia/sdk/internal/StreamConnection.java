/*
 * Adapts a transport handle to stream-style I/O. Writes collect in an OutputBuffer. The first
 * flush, or a read before any flush, opens a transport handle with those bytes and creates the
 * FeedInputStream that feed appends incoming data to. Later flushes send on the open handle, and
 * close releases it and resets the object so it can be opened again.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamConnection implements StreamChannel {

	protected ConnectionEngine engine;
	protected int state = 0;
	protected String host;
	protected int port;
	
	protected int protocol;
	protected boolean secure;
	
	protected int handle = -1;
	
	protected OutputStream output = new OutputBuffer();
	protected InputStream input;
	
	protected boolean keepAlive = true;
	
	public final void markReady() {
		this.state = 3;
	}
	
	public final class OutputBuffer extends ByteArrayOutputStream {
	
		@Override
		public final void flush() throws IOException {
			super.flush();
			
			// The first flush opens the connection with the buffered bytes, later ones send on it.
			if (handle == -1)
				open(toByteArray());
			else 
				engine.transport.send(
					keepAlive, handle, toByteArray());
				
			// Clearing after each send keeps bytes from being sent twice.
			super.reset();
		}
		
	}

	public final void reset() throws IOException {
		handle = -1;
		output = new OutputBuffer();
		
		if (input != null)
			input.close();
	}
	
	public StreamConnection() throws IOException {
		if (input != null)
			input.close();
	}

	public Connection init(ConnectionEngine engine, String url, int protocol, boolean isSecure) throws IOException {
		this.engine = engine;
		
		int index = url.lastIndexOf(':');
		this.port = Integer.parseInt(url.substring(index + 1));
		this.host = url.substring(url.indexOf("://") + 3, index);
		this.protocol = protocol;
		this.secure = isSecure;
		return this;
	}
	
	public final void disableKeepAlive() {
		keepAlive = false;
	}
	
	public final void open(byte[] bytes) throws IOException {
		// The input stream exists before transport.open, and feed drops any bytes that arrive
		// while input is null.
		input = new FeedInputStream();
		handle = engine.transport.open(
			this, state, host, port, bytes);
	}
	
	public final void feed(byte[] bytes) throws IOException {
		if (input != null) {
			FeedInputStream stream = (FeedInputStream) input;
			stream.append(bytes, bytes.length);
		}
	}
	
	@Override
	public final DataInputStream openDataInputStream() throws IOException {
		return new DataInputStream(openInputStream());
	}

	@Override
	public final InputStream openInputStream() throws IOException {
		// Reading before anything was flushed sends the buffered request first.
		if (handle == -1)
			output.flush();
		
		return input;
	}

	@Override
	public final OutputStream openOutputStream() throws IOException {
		return output;
	}

	@Override
	public final DataOutputStream openDataOutputStream() throws IOException {
		return new DataOutputStream(output);
	}

	@Override
	public final void close() throws IOException {
		// Closing a never-opened connection does nothing.
		if (handle != -1) {
			
			try { 
				
				output.close();
			
			} catch (Exception e) {
				
				// eat it
			
			} finally {
			
				output = null;
			
			}
			
			try { 
				
				input.close();
			
			} catch (Exception e) {
				
				// eat it
			
			} finally {
			
				input = null;			
			
			}
			
			// Errors from closing the streams are ignored above, so the handle is still released.
			engine.closeHandle(handle);
			
			reset();
		}
	}

}
