package com.obledor.android.core.model.network.request.passwordRecovery.recover;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.SecurityAnswer;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Request object of the Validate Recover Questions
 *
 */

public class RequestValidateRecoverQuestions extends RequestObject implements Serializable {

    /**
     * Changing this value makes previously serialized instances of this class unreadable, since
     * Java serialization compares it on load.
     */
    private static final long serialVersionUID = -4380175664620019428L;
    @SerializedName("SecurityAnswers")
    private List<SecurityAnswer> securityAnswers;

    /**
     * Basic constructor
     *
     * @param securityAnswers SecurityAnswer list
     */
    public RequestValidateRecoverQuestions(List<SecurityAnswer> securityAnswers) {
        // No extended properties are passed here, so the parent is built with a null list rather
        // than an empty one.
        super(null);
        this.securityAnswers = securityAnswers;
    }

    /**
     * Basic constructor
     *
     * @param extendedProperties ExtendedPropertie list
     * @param securityAnswers    SecurityAnswer list
     */
    public RequestValidateRecoverQuestions(List<ExtendedPropertie> extendedProperties, List<SecurityAnswer> securityAnswers) {
        super(extendedProperties);
        this.securityAnswers = securityAnswers;
    }

    /**
     * Gets security answers.
     *
     * @return the security answers
     */
    public List<SecurityAnswer> getSecurityAnswers() {
        return securityAnswers;
    }

    /**
     * Sets security answers.
     *
     * @param securityAnswers the security answers
     */
    public void setSecurityAnswers(List<SecurityAnswer> securityAnswers) {
        this.securityAnswers = securityAnswers;
    }

    @Override
    public String toString() {
        // The output includes the answer list as given, so any answer text will show up wherever
        // this string is logged.
        return "RequestValidateRecoverQuestions{" +
                "securityAnswers=" + securityAnswers +
                '}';
    }
}
