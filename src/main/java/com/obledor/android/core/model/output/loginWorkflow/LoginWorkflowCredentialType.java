/*
 * Mutable holder for one authentication level of a login workflow. It stores the credential types
 * accepted at that level, whether passing the level is mandatory, and whether a further level
 * follows and must also be passed. The fields are set through the full constructor or the setters,
 * and no method checks that the values agree with each other.
 */
package com.obledor.android.core.model.output.loginWorkflow;

import com.obledor.android.core.features.constants.CredentialType;

import java.util.List;

public class LoginWorkflowCredentialType {
    private boolean hasNextAuthenticationLevel;
    private boolean isNextAuthenticationMandatory;
    /**
     * Stays null when the no-arg constructor is used, so callers of getCredentialTypes must handle
     * a null list as well as an empty one.
     */
    private List<CredentialType> credentialTypes=null;
    /**
     * Defaults to 1 only through the no-arg constructor; the full constructor and the setter
     * accept any int without a range check.
     */
    private int authenticationLevel=1;
    private boolean isMandatory=false;


    public int getAuthenticationLevel() {
        return authenticationLevel;
    }

    public List<CredentialType> getCredentialTypes() {
        return credentialTypes;
    }

    public boolean isHasNextAuthenticationLevel() {
        return hasNextAuthenticationLevel;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public boolean isNextAuthenticationMandatory() {
        return isNextAuthenticationMandatory;
    }

    public void setAuthenticationLevel(int authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public void setCredentialTypes(List<CredentialType> credentialTypes) {
        this.credentialTypes = credentialTypes;
    }

    public void setHasNextAuthenticationLevel(boolean hasNextAuthenticationLevel) {
        this.hasNextAuthenticationLevel = hasNextAuthenticationLevel;
    }

    /**
     * The setter is named setMandatory, not setIsMandatory, so bean-style tools see a property
     * called mandatory.
     */
    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    public void setNextAuthenticationMandatory(boolean nextAuthenticationMandatory) {
        isNextAuthenticationMandatory = nextAuthenticationMandatory;
    }

    /**
     * Argument order differs from the field order. Three boolean parameters sit next to each
     * other, so swapping any two of them still compiles and silently changes the meaning.
     */
    public LoginWorkflowCredentialType(List<CredentialType> credentialTypes, int authenticationLevel, boolean isMandatory, boolean hasNextAuthenticationLevel, boolean isNextAuthenticationMandatory) {
        this.credentialTypes = credentialTypes;
        this.authenticationLevel = authenticationLevel;
        this.isMandatory = isMandatory;
        this.hasNextAuthenticationLevel = hasNextAuthenticationLevel;
        this.isNextAuthenticationMandatory = isNextAuthenticationMandatory;
    }

    /**
     * Keeps the field defaults: a null list, level 1 and all three flags false.
     */
    public LoginWorkflowCredentialType(){}
}
