/*
 * Client channel that opens a socket either directly or through a tunnel, runs a numbered command
 * handshake, and then serves streams and routes incoming data to handlers registered under numeric
 * ids. connect must run first: it sets connection, inputStream and outputStream, which the stream
 * accessors and handler methods depend on, and it starts a thread running the CommandInputStream.
 * Session keys are loaded from SessionStore by socket URL before the handshake and saved back
 * afterwards; a stored session with matching ids and all four keys lets connect skip the challenge
 * round. Most handler methods lock the handlers table itself while reading or changing it.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class SystemClock implements StreamChannel {
    private int port;
    private StreamChannel connection;
    private java.lang.String host;
    public String companyCertificate = null;
    public byte[] certificateData = null;
    public byte[] challengeData = null;
    public byte[] responseData = null;
    /**
     * Starts empty. connect replaces it with the cached session's id, or with a new empty array
     * when nothing is cached.
     */
    public byte[] sessionId = new byte[0];
    public boolean active = false;
    /**
     * Next candidate id for registerHandler, kept in 1..65535 by the wrap in that method.
     */
    private int nextHandlerId = 1;
    private CommandInputStream inputStream = null;
    CommandOutputStream outputStream = null;
    SessionInfo session = null;
    /**
     * When null, validateCommonName compares the parsed host instead.
     */
    protected java.lang.String expectedCommonName = null;
    /**
     * Values are StreamHandler or DeferrableAuth instances; the other dispatch methods ignore any
     * other type.
     */
    protected final Hashtable<Integer, java.lang.Object> handlers = new Hashtable<>();
    private final StreamMonitor monitor;
    private final SessionStore sessionStore;
    private final PinningPolicy pinningPolicy;
    public final int mode;

    public SystemClock(StreamMonitor monitor, SessionStore sessionStore, PinningPolicy pinningPolicy, int mode) {
        this.monitor = monitor;
        this.sessionStore = sessionStore;
        this.pinningPolicy = pinningPolicy;
        this.mode = mode;
    }

    public final Channel connect(SystemClock tunnel, java.lang.String expectedCommonName, java.lang.String url) throws IOException {
        this.expectedCommonName = expectedCommonName;
        if (url == null) {
            throw new RuntimeException("name is null");
        }
        // Everything from the first ';' on, including the ';' itself, is appended unchanged to the
        // socket URL. A ';' at index 0 is not split off.
        int indexOf = url.indexOf(";");
        java.lang.String options;
        if (indexOf > 0) {
            options = url.substring(indexOf);
            url = url.substring(0, indexOf);
        } else {
            options = "";
        }
        // 58 is the char code of ':'. The last colon splits host from port, so for a url whose
        // text after a 10-char prefix is "h:443;x", the port is 443, the host is "h" and the
        // options are ";x".
        int lastIndexOf = url.lastIndexOf(58);
        int portStart = lastIndexOf + 1;
        // A url that ends in ':' has no port digits and is rejected here. With no ':' at all,
        // portStart is 0, so parseInt is given the whole url.
        if (url.length() <= portStart) {
            throw new RuntimeException("No port specified.");
        }
        java.lang.String portText = url.substring(portStart);
        this.port = Integer.parseInt(portText);
        // The host always starts at index 10, so the url must begin with a 10-char prefix.
        this.host = url.substring(10, lastIndexOf);
        java.lang.String socketUrl = "socket://" + this.host + ":" + portText + options;
        int attempts = 3;
        InputStream input;
        ByteArrayOutputStream output;
        if (tunnel != null) {
            StreamHandler handler = new RegisterListener();
            handler.setup();
            handler.activate();
            // In the tunnel path the raw input stream is used and the output is only buffered. The
            // direct path below also wraps the input and chunks the output.
            input = (this.connection = (StreamChannel) handler.openTunnel(tunnel, socketUrl, 3, false)).openInputStream();
            output = new BufferedSender(this.connection.openOutputStream());
        } else {
            this.connection = (StreamChannel) NameValue.openConnection(socketUrl);
            input = new BufferedReceiver(this.connection.openInputStream());
            output = new ChunkedSender(new BufferedSender(this.connection.openOutputStream()));
        }
        this.inputStream = new CommandInputStream(this, input, this.monitor, this.pinningPolicy);
        this.outputStream = new CommandOutputStream(this, output, this.monitor);
        try {
            // A PingCallback thrown while loading is treated the same as having no stored session.
            this.session = this.sessionStore.load(socketUrl);
        } catch (PingCallback unused) {
            this.session = null;
        }
        SessionInfo cached = this.session;
        if (cached == null) {
            this.session = new SessionInfo();
            this.sessionId = new byte[0];
        } else {
            this.sessionId = cached.sessionId;
        }
        // Each round sends command 217 and reads one reply. A reply of 217 ends the loop, and 227
        // retries, so three 227 replies in a row take attempts from 3 to 0 and fail. The
        // IOExceptions thrown inside the try are caught below and rethrown with the certificate
        // prefix.
        while (attempts > 0) {
            try {
                this.outputStream.writeCommand(217, null, null);
            } catch (IOException e) {
                throw new IOException("eSocket handshaking interrupted. Failed to send users's certificate. " + e.getMessage());
            }
            try {
                int command = this.inputStream.readCommand();
                if (command == 217) {
                    attempts = 0;
                    continue;
                }
                if (command != 227) {
                    throw new IOException("HelloCertCmd expected.");
                }
                if (--attempts == 0) {
                    throw new IOException("Unable to renew user certificate.");
                }
            } catch (IOException e) {
                throw new IOException("eSocket handshaking interrupted. Expecting company's certificate. " + e.getMessage());
            }
        }
        byte[] localSessionId = this.sessionId;
        byte[] remoteSessionId;
        SessionInfo current;
        // The challenge round is skipped only when both ids are non-null with equal contents and
        // the session holds all four keys. Otherwise 205 is sent and 206 must come back.
        if (localSessionId == null || (remoteSessionId = this.session.sessionId) == null
                || !ByteArrays.contentEquals(localSessionId, remoteSessionId)
                || (current = this.session).clientKey == null || current.serverKey == null
                || current.clientMacKey == null || current.serverMacKey == null) {
            try {
                this.outputStream.writeCommand(205, null, null);
            } catch (IOException e) {
                throw new IOException("eSocket handshaking interrupted. Failed to send company's challenge. " + e.getMessage());
            }
            try {
                if (this.inputStream.readCommand() != 206) {
                    throw new IOException("ChalRespCmd expected.");
                }
            } catch (IOException e) {
                throw new IOException("eSocket handshaking interrupted. Failed to receive company's challenge response and user's challenge. " + e.getMessage());
            }
        }
        try {
            // This catch takes any Exception, not only IOException, and turns it into an
            // IOException.
            this.outputStream.writeCommand(218, null, null);
        } catch (Exception e) {
            throw new IOException("eSocket handshaking interrupted. Failed to send finished command. " + e.getMessage());
        }
        // The reader thread starts only after the handshake, so the readCommand calls above run on
        // the caller's thread.
        new java.lang.Thread(this.inputStream).start();
        try {
            // A failed save is ignored and the open channel is still returned.
            this.sessionStore.save(socketUrl, this.session);
        } catch (PingCallback unused) {
        }
        return this;
    }

    /**
     * companyCertificate must be set before this call. Without an expected name the host is
     * compared; otherwise only the expected name is compared.
     */
    public final void validateCommonName() throws IOException {
        if (this.expectedCommonName == null && !this.host.equals(this.companyCertificate.commonName)) {
            throw new IOException("eSocket common name validation failed. Expected CN: " + this.host + " Company CN: " + this.companyCertificate.commonName);
        }
        java.lang.String expected = this.expectedCommonName;
        if (expected != null && !expected.equals(this.companyCertificate.commonName)) {
            throw new IOException("eSocket common name validation failed. Expected CN: " + this.expectedCommonName + " Company CN: " + this.companyCertificate.commonName);
        }
    }

    @Override
    public final void open() throws IllegalArgumentException, IOException {
    }

    @Override
    public final void close() throws IOException {
        // If connect never set a connection this does nothing. The finally block closes the
        // connection even when releasing a handler throws.
        if (this.connection != null) {
            try {
                releaseHandlers();
            } finally {
                this.connection.close();
            }
        }
    }

    /**
     * Removes the entry without sending a release command, unlike releaseHandler.
     */
    public final void removeHandler(int id) throws IOException {
        synchronized (this.handlers) {
            this.handlers.remove(Integer.valueOf(id));
        }
    }

    /**
     * StreamHandlers are cancelled and DeferrableAuth entries aborted. An exception from one
     * handler is printed and the loop moves on, and entries stay in the table.
     */
    public final void releaseHandlers() throws IOException {
        synchronized (this.handlers) {
            Enumeration<Integer> keys = this.handlers.keys();
            while (keys.hasMoreElements()) {
                Integer key = keys.nextElement();
                try {
                    java.lang.Object handler = this.handlers.get(key);
                    if (handler instanceof StreamHandler) {
                        ((StreamHandler) handler).cancel();
                        continue;
                    }
                    if (handler instanceof DeferrableAuth) {
                        ((DeferrableAuth) handler).abort();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Stores the handler under the next free id (1..65534) and returns that id.
    public final synchronized int registerHandler(java.lang.Object handler) {
        // Occupied ids are skipped by stepping nextHandlerId. When it reaches 65535 it wraps to 1,
        // so if nextHandlerId is 65535 and id 1 is free, the handler is stored at 1, 1 is returned
        // and the next candidate becomes 2.
        while (true) {
            int id = this.nextHandlerId;
            if (id <= 65535) {
                if (id == 65535) {
                    this.nextHandlerId = 1;
                }
                Integer key = this.nextHandlerId;
                if (this.handlers.containsKey(key)) {
                    this.nextHandlerId++;
                    continue;
                }
                this.handlers.put(key, handler);
            }
            return this.nextHandlerId++;
        }
    }

    public final void deliverData(int id, byte[] data) throws IOException {
        synchronized (this.handlers) {
            // Unknown ids and non-StreamHandler values are ignored silently.
            java.lang.Object handler = this.handlers.get(id);
            if (handler != null && (handler instanceof StreamHandler)) {
                ((StreamHandler) handler).onData(data);
            }
        }
    }

    public final void releaseHandler(int id) throws IOException {
        synchronized (this.handlers) {
            try {
                // Sends the release command first. The finally block removes the entry even if
                // that write fails.
                this.outputStream.writeRelease(id, "");
            } finally {
                this.handlers.remove(Integer.valueOf(id));
            }
        }
    }

    @Override
    public final OutputStream openOutputStream() throws IOException {
        // The stream accessors throw IOException until connect has set a connection.
        if (this.connection != null) {
            return this.outputStream;
        }
        throw new IOException();
    }

    @Override
    public final InputStream openInputStream() throws IOException {
        if (this.connection != null) {
            return this.inputStream;
        }
        throw new IOException();
    }

    @Override
    public final DataOutputStream openDataOutputStream() throws IOException {
        if (this.connection != null) {
            // Each call wraps the same shared outputStream in a new DataOutputStream.
            return new DataOutputStream(this.outputStream);
        }
        throw new IOException();
    }

    @Override
    public final DataInputStream openDataInputStream() throws IOException {
        return new DataInputStream(openInputStream());
    }

    public final void deliverResponse(int id, int status, java.lang.String message, java.lang.String[] names, java.lang.String[] values, byte[] data) throws IOException {
        synchronized (this.handlers) {
            java.lang.Object handler = this.handlers.get(id);
            // Only DeferrableAuth handlers receive responses. The entry stays registered after
            // delivery.
            if (handler != null && (handler instanceof DeferrableAuth)) {
                ((DeferrableAuth) handler).onResponse(status, message, names, values, data);
            }
        }
    }

    public final void completeHandler(int id) throws IOException {
        synchronized (this.handlers) {
            java.lang.Object handler = this.handlers.get(id);
            // Only StreamHandler entries are completed and removed, and removal happens even if
            // onComplete throws.
            if (handler != null && (handler instanceof StreamHandler)) {
                try {
                    ((StreamHandler) handler).onComplete();
                } finally {
                    this.handlers.remove(Integer.valueOf(id));
                }
            }
        }
    }
}
