/*
 * Reports which follow-up steps are still outstanding, as five independent flags read from JSON:
 * activation, approval, security-question definition, credential update and consents approval.
 * Each is a boxed Boolean, so a flag can be true, false, or null when its key is absent. Code that
 * branches on these flags must handle null explicitly instead of unboxing. The flags are not
 * checked against each other, so any combination can be set through the constructor or setters.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PendingTasks implements Serializable {

    @SerializedName("RequiresActivation")
    private Boolean requiresActivation;
    @SerializedName("RequiresApproval")
    private Boolean requiresApproval;
    @SerializedName("RequiresSecurityQuestionsDefinition")
    private Boolean requiresSecurityQuestionsDefinition;
    @SerializedName("RequiresCredentialUpdate")
    private Boolean requiresCredentialUpdate;
    @SerializedName("RequiresConsentsApproval")
    private Boolean requiresConsentsApproval;


    /**
     * The argument order differs from the alphabetical order of the getters and setters. A
     * misplaced Boolean argument still compiles, so match each position to the field it sets.
     */
    public PendingTasks(Boolean requiresActivation, Boolean requiresApproval, Boolean requiresSecurityQuestionsDefinition, Boolean requiresCredentialUpdate, Boolean requiresConsentsApproval) {
        this.requiresActivation = requiresActivation;
        this.requiresApproval = requiresApproval;
        this.requiresSecurityQuestionsDefinition = requiresSecurityQuestionsDefinition;
        this.requiresCredentialUpdate = requiresCredentialUpdate;
        this.requiresConsentsApproval = requiresConsentsApproval;
    }

    public Boolean getRequiresActivation() {
        return requiresActivation;
    }

    public Boolean getRequiresApproval() {
        return requiresApproval;
    }

    public Boolean getRequiresConsentsApproval() {
        return requiresConsentsApproval;
    }

    public Boolean getRequiresCredentialUpdate() {
        return requiresCredentialUpdate;
    }

    public Boolean getRequiresSecurityQuestionsDefinition() {
        return requiresSecurityQuestionsDefinition;
    }

    public void setRequiresActivation(Boolean requiresActivation) {
        this.requiresActivation = requiresActivation;
    }

    public void setRequiresApproval(Boolean requiresApproval) {
        this.requiresApproval = requiresApproval;
    }

    public void setRequiresConsentsApproval(Boolean requiresConsentsApproval) {
        this.requiresConsentsApproval = requiresConsentsApproval;
    }

    public void setRequiresCredentialUpdate(Boolean requiresCredentialUpdate) {
        this.requiresCredentialUpdate = requiresCredentialUpdate;
    }

    public void setRequiresSecurityQuestionsDefinition(Boolean requiresSecurityQuestionsDefinition) {
        this.requiresSecurityQuestionsDefinition = requiresSecurityQuestionsDefinition;
    }

    @Override
    public String toString() {
        // Prints the flags in declaration order, with an unset flag shown as the word null.
        return "PendingTasks{" +
                "requiresActivation=" + requiresActivation +
                ", requiresApproval=" + requiresApproval +
                ", requiresSecurityQuestionsDefinition=" + requiresSecurityQuestionsDefinition +
                ", requiresCredentialUpdate=" + requiresCredentialUpdate +
                ", requiresConsentsApproval=" + requiresConsentsApproval +
                '}';
    }
}
