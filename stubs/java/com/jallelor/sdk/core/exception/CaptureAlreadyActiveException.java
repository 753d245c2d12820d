package com.jallelor.sdk.core.exception;

/**
 * Stand-in for the liveness SDK's CaptureAlreadyActiveException (the SDK's core is not in the tree); the identity flow
 * tells its errors apart by type.
 */
public class CaptureAlreadyActiveException extends JalleLorException {

    public CaptureAlreadyActiveException(String message) {
        super(message);
    }
}
