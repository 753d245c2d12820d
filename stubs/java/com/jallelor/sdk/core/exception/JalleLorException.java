package com.jallelor.sdk.core.exception;

/**
 * Stand-in for the liveness SDK's base exception. The SDK's core (camera, encoder, streamer and
 * its session API) is not in the tree; the identity flow reads its errors only by their type and
 * message.
 */
public class JalleLorException extends Exception {

    public JalleLorException(String message) {
        super(message);
    }

    public JalleLorException(String message, Throwable cause) {
        super(message, cause);
    }
}
