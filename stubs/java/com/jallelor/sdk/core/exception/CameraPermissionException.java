package com.jallelor.sdk.core.exception;

/**
 * Stand-in for the liveness SDK's CameraPermissionException (the SDK's core is not in the tree); the identity flow
 * tells its errors apart by type.
 */
public class CameraPermissionException extends JalleLorException {

    public CameraPermissionException(String message) {
        super(message);
    }
}
