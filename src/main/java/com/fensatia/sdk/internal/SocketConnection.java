/*
 * Adapts a java.net.Socket to Connection by handing out the socket's streams, and wraps them in
 * new Data streams on each call. The no-argument constructor leaves socket null, so every stream
 * method and close on such an instance throws NullPointerException. The timeout is a byte passed
 * to setSoTimeout in milliseconds, so it tops out at 127, and a negative value makes setSoTimeout
 * throw IllegalArgumentException.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class SocketConnection implements Connection {
    protected final Socket socket;

    public SocketConnection() {
        socket = null;
    }

    public SocketConnection(String host, int port) throws UnknownHostException, IOException {
        socket = new Socket(host, port);
    }

    public SocketConnection(String host, int port, byte timeout) throws UnknownHostException, IOException {
        this(host, port);
        socket.setSoTimeout(timeout);
    }

    private SocketConnection(String remoteAddr, int remotePort, String localAddr, int localPort) throws UnknownHostException, IOException {
        Socket s = null;

        // Try successive local ports until one binds; the socket stays null if none does.
        for (int i = 0; i <= 65535; ++i) {
            try {
                // Only BindException is retried; other failures, such as an unknown host or a
                // refused connection, propagate at once. The port wraps modulo 65535, so localPort
                // 65530 with i = 7 tries port 2.
                s = new Socket(
                        InetAddress.getByName(remoteAddr),
                        remotePort,
                        InetAddress.getByName(localAddr),
                        (localPort + i) % 65535
                );
                break;
            } catch (BindException ignored) {
            }
        }

        socket = s;
    }

    public SocketConnection(String remoteAddr, int remotePort, String localAddr, int localPort, byte timeout) throws UnknownHostException, IOException {
        this(remoteAddr, remotePort, localAddr, localPort);
        socket.setSoTimeout(timeout);
    }

    @Override
    public final InputStream openInputStream() throws IOException {
        return socket.getInputStream();
    }

    @Override
    public final OutputStream openOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    @Override
    public final DataOutputStream openDataOutputStream() throws IOException {
        return new DataOutputStream(socket.getOutputStream());
    }

    @Override
    public final DataInputStream openDataInputStream() throws IOException {
        return new DataInputStream(openInputStream());
    }

    @Override
    public final void close() throws IOException {
        // Closing the socket also closes every stream obtained from it.
        socket.close();
    }
}
