package com.jallelor.sdk;

/**
 * Stand-in for the liveness SDK's failure reasons. The SDK's core, which decides them from the
 * camera frames and its server's answer, is not in the tree. Each reason's feedback code is its
 * name.
 */
public enum FailureReason {
    TOO_MUCH_MOVEMENT,
    TOO_BRIGHT,
    TOO_DARK,
    MISALIGNED_FACE,
    EYES_CLOSED,
    FACE_TOO_FAR,
    FACE_TOO_CLOSE,
    SUNGLASSES,
    OBSCURED_FACE,
    USER_TIMEOUT,
    NOT_SUPPORTED;

    public String getFeedbackCode() {
        return name();
    }
}
