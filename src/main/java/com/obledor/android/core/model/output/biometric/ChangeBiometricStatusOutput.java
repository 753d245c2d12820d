package com.obledor.android.core.model.output.biometric;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.output.BaseOutput;

/**
 * The outcome of switching a biometric credential on or off: whether it is now active, the
 * message that came with the change, and which credential it was.
 */
public class ChangeBiometricStatusOutput extends BaseOutput {
    private boolean active;
    private String message;
    private CredentialType credentialType;

    /**
     * There are no setters, so an instance is fixed once built. active is primitive, so the caller
     * must settle a missing status before constructing.
     */
    public ChangeBiometricStatusOutput(boolean active, String message, CredentialType credentialType) {
        this.active = active;
        this.message = message;
        this.credentialType = credentialType;
    }

    public boolean isActive() {
        return active;
    }

    public String getMessage() {
        return message;
    }

    public CredentialType getCredentialType() {
        return credentialType;
    }
}
