/*
 * Carries a single CredentialType as the result of a biometric-login query, plus the BaseOutput
 * fields. The five-argument constructor forwards error, message, extended properties and headers
 * to BaseOutput. The one-argument constructor leaves those to BaseOutput's no-argument
 * constructor.
 */
package com.obledor.android.core.model.output.biometric;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class DefaultBiometricLoginOutput extends BaseOutput {

    private CredentialType credentialType;

    public DefaultBiometricLoginOutput(CredentialType credentialType) {
        this.credentialType = credentialType;
    }

    public CredentialType getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(CredentialType credentialType) {
        this.credentialType = credentialType;
    }

    /**
     * Prints only credentialType; the inherited error, message and header fields are not included.
     */
    @Override
    public String toString() {
        return "DefaultBiometricLoginOutput{" +
                "credentialType=" + credentialType +
                '}';
    }

    public DefaultBiometricLoginOutput(ErrorObj error, String message, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, CredentialType credentialType) {
        super(error, message, extendedProperties, headers);
        this.credentialType = credentialType;
    }
}
