package com.jallelor.sdk.core.exception;

/**
 * Stand-in for the liveness SDK's CameraException (the SDK's core is not in the tree); the identity flow
 * tells its errors apart by type.
 */
public class CameraException extends JalleLorException {

    public CameraException(String message) {
        super(message);
    }
}
