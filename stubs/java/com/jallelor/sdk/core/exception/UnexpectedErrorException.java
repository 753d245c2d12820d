package com.jallelor.sdk.core.exception;

/**
 * Stand-in for the liveness SDK's UnexpectedErrorException (the SDK's core is not in the tree).
 * The identity flow reports its reason as the error's details.
 */
public class UnexpectedErrorException extends JalleLorException {

    private final String reason;

    public UnexpectedErrorException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
