/*
 * Maps login workflow screens to their string labels and resolves a label back to its screen.
 */
package com.obledor.android.core.features.constants;

public enum LoginWorkflowScreenType {
    START("Login_Start"),
    AUTHENTICATION("Login_Authentication"),
    REGISTRATION("Login_UserRegistration"),
    SECURITY_QUESTIONS("Login_SecurityQuestions"),
    CONSENTS("Login_Consents"),
    SELECT_PROFILE("Login_SelectProfile"),
    DASHBOARD("Login_Dashboard"),
    NO_PENDING_TASKS("Login_No_Pending_Tasks"),
    ERROR("Login_Error");

    private String mValue;

    LoginWorkflowScreenType(String label) {
        mValue = label;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * The match is exact and case-sensitive. A null or unknown label matches no constant and falls
     * back to ERROR, so this method never returns null.
     */
    public static LoginWorkflowScreenType fromValue(String value) {
        for (LoginWorkflowScreenType screenTypeEnum : values()) {
            if (screenTypeEnum.getValue().equals(value)) {
                return screenTypeEnum;
            }
        }
        return ERROR;
    }
}
