package com.jallelor.sdk.core.exception;

/**
 * Stand-in for the liveness SDK's NetworkException (the SDK's core is not in the tree); the identity flow
 * tells its errors apart by type.
 */
public class NetworkException extends JalleLorException {

    public NetworkException(String message) {
        super(message);
    }
}
