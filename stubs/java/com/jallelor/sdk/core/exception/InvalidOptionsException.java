package com.jallelor.sdk.core.exception;

/**
 * Stand-in for the liveness SDK's InvalidOptionsException (the SDK's core is not in the tree); the identity flow
 * tells its errors apart by type.
 */
public class InvalidOptionsException extends JalleLorException {

    public InvalidOptionsException(String message) {
        super(message);
    }
}
