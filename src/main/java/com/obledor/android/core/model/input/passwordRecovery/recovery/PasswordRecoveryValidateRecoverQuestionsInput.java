/*
 * Carries a username and the security answers given for it, for validating recovery questions,
 * with channel, extended properties and optional custom headers going to BaseInput. Both
 * constructors set both fields, and the setters can replace them afterwards.
 */
package com.obledor.android.core.model.input.passwordRecovery.recovery;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.SecurityAnswer;

import java.util.HashMap;
import java.util.List;

public class PasswordRecoveryValidateRecoverQuestionsInput extends BaseInput {

    private String username;
    /**
     * Has no default value, so it is null until a constructor or setSecurityAnswers assigns it;
     * the given list is stored as is, without copying.
     */
    private List<SecurityAnswer> securityAnswers;

    public PasswordRecoveryValidateRecoverQuestionsInput(Integer channelId, List<ExtendedPropertie> extendedProperties, String username, List<SecurityAnswer> securityAnswers) {
        super(channelId, extendedProperties);
        this.username = username;
        this.securityAnswers = securityAnswers;
    }

    /**
     * Differs from the first constructor only by passing customHeaders to the superclass.
     */
    public PasswordRecoveryValidateRecoverQuestionsInput(Integer channelId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHeaders, String username, List<SecurityAnswer> securityAnswers) {
        super(channelId, extendedProperties, customHeaders);
        this.username = username;
        this.securityAnswers = securityAnswers;
    }

    public List<SecurityAnswer> getSecurityAnswers() {
        return securityAnswers;
    }

    public String getUsername() {
        return username;
    }

    public void setSecurityAnswers(List<SecurityAnswer> securityAnswers) {
        this.securityAnswers = securityAnswers;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Takes the element text from each SecurityAnswer's toString; a null list prints as
        // securityAnswers=null.
        return "PasswordRecoveryValidateRecoverQuestionsInput{" +
                "username='" + username + '\'' +
                ", securityAnswers=" + securityAnswers +
                '}';
    }
}
