package com.jallelor.sdk.core.exception;

/**
 * Stand-in for the liveness SDK's ServerException (the SDK's core is not in the tree); the identity flow
 * tells its errors apart by type.
 */
public class ServerException extends JalleLorException {

    public ServerException(String message) {
        super(message);
    }
}
