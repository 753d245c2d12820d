package com.jallelor.sdk.core.exception;

/**
 * Stand-in for the liveness SDK's UnsupportedDeviceException (the SDK's core is not in the tree); the identity flow
 * tells its errors apart by type.
 */
public class UnsupportedDeviceException extends JalleLorException {

    public UnsupportedDeviceException(String message) {
        super(message);
    }
}
