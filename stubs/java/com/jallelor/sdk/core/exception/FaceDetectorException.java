package com.jallelor.sdk.core.exception;

/**
 * Stand-in for the liveness SDK's FaceDetectorException (the SDK's core is not in the tree); the identity flow
 * tells its errors apart by type.
 */
public class FaceDetectorException extends JalleLorException {

    public FaceDetectorException(String message) {
        super(message);
    }
}
