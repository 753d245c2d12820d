/*
 * Holds what the login workflow yields for one user: the credential types to ask for, an optional
 * biometric type, display name and picture, first-login flag, username, token and where a one-time
 * password is sent. Unlike the other outputs it does not extend the base output, so it carries no
 * error, status or headers. Fields are filled either all at once by the full constructor or one by
 * one through setters after the empty constructor.
 */
package com.obledor.android.core.model.output.loginWorkflow;

import android.graphics.Bitmap;

import com.obledor.android.core.model.network.response.securityTokens.OtpReceiverTypeEnum;

import java.io.Serializable;
import java.util.List;

public class LoginAuthenticationOutput implements Serializable {
    private List<LoginWorkflowCredentialType> loginCredentialTypeList = null;
    private BiometricType biometricType = null;
    private String customUserFullName = null;
    private Bitmap userPicture = null;
    /**
     * Primitive, so it reads false unless set; the object fields start as null.
     */
    private boolean isFirstLogin = false;
    private String username = null;
    private String token = null;
    /**
     * Deprecated and left out of the full constructor, so only its setter fills it; otpReceiver is
     * the field the constructor sets.
     */
    @Deprecated
    private String maskedOtpReceiver = null;
    /**
     * Starts as UNKNOWN for the empty constructor, but the full constructor assigns whatever it
     * receives, null included.
     */
    private OtpReceiverTypeEnum otpType = OtpReceiverTypeEnum.UNKNOWN;
    private String otpReceiver = null;

    /**
     * Leaves every field at its default so the caller can fill the workflow state through setters.
     */
    public LoginAuthenticationOutput() {
    }

    public LoginAuthenticationOutput(List<LoginWorkflowCredentialType> loginCredentialTypeList, BiometricType biometricType, String customUserFullName, Bitmap userPicture, boolean isFirstLogin, String username, String token, OtpReceiverTypeEnum otpType, String otpReceiver) {
        this.loginCredentialTypeList = loginCredentialTypeList;
        this.biometricType = biometricType;
        this.customUserFullName = customUserFullName;
        this.userPicture = userPicture;
        this.isFirstLogin = isFirstLogin;
        this.username = username;
        this.token = token;
        this.otpType = otpType;
        this.otpReceiver = otpReceiver;
    }

    public BiometricType getBiometricType() {
        return biometricType;
    }

    public String getCustomUserFullName() {
        return customUserFullName;
    }

    public List<LoginWorkflowCredentialType> getLoginCredentialTypeList() {
        return loginCredentialTypeList;
    }

    @Deprecated
    public String getMaskedOtpReceiver() {
        return maskedOtpReceiver;
    }

    public String getOtpReceiver() {
        return otpReceiver;
    }

    public OtpReceiverTypeEnum getOtpType() {
        return otpType;
    }

    public String getToken() {
        return token;
    }

    public Bitmap getUserPicture() {
        return userPicture;
    }

    public String getUsername() {
        return username;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setBiometricType(BiometricType biometricType) {
        this.biometricType = biometricType;
    }

    public void setCustomUserFullName(String customUserFullName) {
        this.customUserFullName = customUserFullName;
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    /**
     * The parameter name differs from the field, but it replaces loginCredentialTypeList directly.
     */
    public void setLoginCredentialTypeList(List<LoginWorkflowCredentialType> loginViewTypeInputList) {
        this.loginCredentialTypeList = loginViewTypeInputList;
    }

    @Deprecated
    public void setMaskedOtpReceiver(String maskedOtpReceiver) {
        this.maskedOtpReceiver = maskedOtpReceiver;
    }

    public void setOtpReceiver(String otpReceiver) {
        this.otpReceiver = otpReceiver;
    }

    public void setOtpType(OtpReceiverTypeEnum otpType) {
        this.otpType = otpType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserPicture(Bitmap userPicture) {
        this.userPicture = userPicture;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Lists every field, including the deprecated one and the full token, and inlines the
     * picture's own string form.
     */
    @Override
    public String toString() {
        return "LoginAuthenticationOutput{" +
                "loginCredentialTypeList=" + loginCredentialTypeList +
                ", biometricType=" + biometricType +
                ", customUserFullName='" + customUserFullName + '\'' +
                ", userPicture=" + userPicture +
                ", isFirstLogin=" + isFirstLogin +
                ", username='" + username + '\'' +
                ", token='" + token + '\'' +
                ", maskedOtpReceiver='" + maskedOtpReceiver + '\'' +
                ", otpType=" + otpType +
                ", otpReceiver='" + otpReceiver + '\'' +
                '}';
    }

    /**
     * Numeric ids from which getCredentialType resolves a type: Fingerprint is 30, Facial 50 and
     * Voice 51.
     */
    public enum BiometricType {
        Fingerprint(30),
        Facial(50),
        Voice(51);

        private int id;

        BiometricType(int id) {
            this.id = id;
        }

        /**
         * Scans the values in declaration order and returns the first whose id matches. Because
         * the ids are all distinct, 50 gives Facial, while an unlisted id such as 31 gives null,
         * so callers must handle null.
         */
        public static BiometricType getCredentialType(int id) {
            for (BiometricType myEnum : BiometricType.values()) {
                if (myEnum.getTypeId() == id) {
                    return myEnum;
                }
            }
            return null;
        }

        public int getTypeId() {
            return id;
        }


    }
}
