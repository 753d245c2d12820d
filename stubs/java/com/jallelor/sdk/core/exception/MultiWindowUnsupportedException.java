package com.jallelor.sdk.core.exception;

/**
 * Stand-in for the liveness SDK's MultiWindowUnsupportedException (the SDK's core is not in the tree); the identity flow
 * tells its errors apart by type.
 */
public class MultiWindowUnsupportedException extends JalleLorException {

    public MultiWindowUnsupportedException(String message) {
        super(message);
    }
}
