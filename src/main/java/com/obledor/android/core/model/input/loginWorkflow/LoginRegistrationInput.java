/*
 * Holds a single resend flag for the registration step of the login workflow, alongside whatever
 * BaseInput keeps.
 */
package com.obledor.android.core.model.input.loginWorkflow;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class LoginRegistrationInput extends BaseInput {

    private boolean resendOtpToken;

    /**
     * Builds BaseInput with its no-argument constructor.
     */
    public LoginRegistrationInput(boolean resendOtpToken) {
        this.resendOtpToken = resendOtpToken;
    }

    public LoginRegistrationInput(HashMap<String, String> headers, boolean resendOtpToken) {
        // Gives BaseInput only the headers; request code and transmission properties are passed as
        // null.
        super(null, null, headers);
        this.resendOtpToken = resendOtpToken;
    }

    public LoginRegistrationInput(Integer requestCode, List<ExtendedPropertie> transmissionExtendedProperties, HashMap<String, String> headers, boolean resendOtpToken) {
        // Forwards all three base values unchanged.
        super(requestCode, transmissionExtendedProperties, headers);
        this.resendOtpToken = resendOtpToken;
    }

    public boolean isResendOtpToken() {
        return resendOtpToken;
    }

    public void setResendOtpToken(boolean resendOtpToken) {
        this.resendOtpToken = resendOtpToken;
    }

}
