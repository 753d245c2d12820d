/*
 * Static helpers for a login workflow that read shared login state from the SessionInformation
 * singleton and the CustomLogin store and turn it into decisions for the presenter. The credential
 * helpers group the session's alias-available credentials by authentication level. Entries from
 * getListCredentialsFirstLevel carry the credential types that getListCredentialsSecondLevel uses
 * to find the same group again and list its level-2 options. The other helpers choose the next
 * screen from the login result's pending tasks, check biometric hardware and enrollment, and pick
 * a keystore key for a biometric or device authentication type.
 */
package com.obledor.android.core.features.presenters.loginWorkflow;

import app.network.models.BiometricSettingsModel;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.constants.LoginWorkflowScreenType;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.loginWorkflow.LoginAuthenticationInput;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.CredentialDescription;
import com.obledor.android.core.model.network.objects.login.GroupCredential;
import com.obledor.android.core.model.network.objects.login.PendingTasks;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowCredentialType;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.NewKeyStoreHelper;

import java.util.ArrayList;
import java.util.List;

import biometrics.BiometricHardwareChecker;

class LoginWorkflowHelper {
    public LoginWorkflowHelper() {}

    public static String getCustomLogin() {
        return CustomLogin.getValue();
    }

    /**
     * TextUtils.isEmpty treats null as empty, so this is true only when a non-empty custom login
     * is stored.
     */
    public static boolean hasCustomLogin() {
        return !TextUtils.isEmpty(CustomLogin.getValue());
    }

    public static Bitmap getUserProfilePicture() {
        return CustomLogin.getPicture();
    }

    /**
     * A null list gives false; otherwise the loop returns true at the first credential whose
     * access code type id matches the fingerprint type id.
     */
    public static boolean hasFingerprintCredentials(List<AuthCredential> authCredentials) {
        if (authCredentials != null) {
            for (AuthCredential authCredential : authCredentials
            ) {
                if (authCredential.getAccessCodeTypeId() == CredentialType.FINGERPRINT.getTypeId()) return true;
            }
        }
        return false;
    }

    public static boolean isOAuthAuthentication() {
        return SessionInformation.getSingleton().isOauthEnable();
    }

    /**
     * The list must be non-null, because a for-each over null throws. The password of the first
     * credential whose type id equals the session's default credential type is returned, and null
     * is returned when none matches.
     */
    public static String getPasswordForDefaultCredentialType(List<AuthCredential> authCredentials) {
        CredentialType defaultCredentialType = getDefaultCredentialType();
        for (AuthCredential authCredential : authCredentials) {
            if (authCredential.getAccessCodeTypeId().equals(defaultCredentialType.getTypeId()))
                return authCredential.getPassword();
        }
        return null;
    }

    public static CredentialType getDefaultCredentialType() {
        return CredentialType.getCredentialType(SessionInformation.getSingleton().getAuthCredentialType());
    }

    /**
     * Returns -1, 0, 1 or 2. With credentials present, the result is the selected type's level
     * when that level is 1 or 2, and -1 otherwise, including when nothing is selected; for
     * example, a selected type with level 2 gives 2. Without credentials, the result is -1 when a
     * type is selected but the username is empty, and 0 otherwise.
     */
    public static int getAuthenticationLevelForCustomLogin(LoginAuthenticationInput input) {
        if (input.getAuthCredentials() != null && !input.getAuthCredentials().isEmpty()) {
            if (input.getSelectedWorkflowCredentialType() == null) return -1;
            if (input.getSelectedWorkflowCredentialType().getAuthenticationLevel() == 1) return 1;
            if (input.getSelectedWorkflowCredentialType().getAuthenticationLevel() == 2) return 2;
            return -1;
        } else {
            if (input.getSelectedWorkflowCredentialType() != null && TextUtils.isEmpty(input.getUsername()))
                return -1;
            else return 0;
        }

    }

    /**
     * Builds one entry per credential group, holding the group's level-1 descriptions whose access
     * code status id is 1. A null alias output gives an empty list.
     */
    public static List<LoginWorkflowCredentialType> getListCredentialsFirstLevel() {
        List<LoginWorkflowCredentialType> list = new ArrayList<>();
        AliasAvailableCredentialsOutput aliasAvailableCredentialsOutput = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();
        if (aliasAvailableCredentialsOutput != null) {
            for (GroupCredential gc : aliasAvailableCredentialsOutput.getGroupCredentials()
            ) {
                LoginWorkflowCredentialType credentials = new LoginWorkflowCredentialType();
                credentials.setCredentialTypes(getListCredentialsOfGroupAndLevel(gc, 1));
                for (CredentialDescription cd : gc.getListCredentials()
                ) {
                    // Any primary level-2 description marks the entry as having a mandatory next
                    // level, whatever its status id.
                    if (cd.getLevel().equals(2) && cd.getIsPrimary() == 1) {
                        credentials.setHasNextAuthenticationLevel(true);
                        credentials.setNextAuthenticationMandatory(true);
                    }
                }
                // Groups with no active level-1 types are left out, so every returned entry has at
                // least one type.
                if (credentials.getCredentialTypes() != null && !credentials.getCredentialTypes().isEmpty())
                    list.add(credentials);
            }
        }

        return list;
    }

    /**
     * Keeps description order and duplicates, mapping each matching access code type id through
     * CredentialType.getCredentialType; only descriptions with status id 1 at the requested level
     * are taken.
     */
    private static List<CredentialType> getListCredentialsOfGroupAndLevel(GroupCredential groupCredential, int level) {
        List<CredentialType> list = new ArrayList<>();
        for (CredentialDescription cd : groupCredential.getListCredentials()
        ) {
            if (cd.getLevel().equals(level) && cd.getAccessCodeStatusId() == 1)
                list.add(CredentialType.getCredentialType(cd.getAccessCodeTypeId()));
        }
        return list;
    }

    /**
     * Looks up the group behind a first-level entry. One mandatory entry is added for each primary
     * level-2 description, and each entry holds the group's full list of active level-2 types. No
     * matching group, or no primary level-2 description, gives an empty list.
     */
    public static List<LoginWorkflowCredentialType> getListCredentialsSecondLevel(LoginWorkflowCredentialType loginWorkflowCredentialType) {
        List<LoginWorkflowCredentialType> list = new ArrayList<>();
        GroupCredential groupCredential = getGroupCredentialForFirstLevelCredentials(loginWorkflowCredentialType);
        if (groupCredential != null) {
            for (CredentialDescription cd : groupCredential.getListCredentials()
            ) {
                if (cd.getLevel() == 2) {
                    LoginWorkflowCredentialType credentials = new LoginWorkflowCredentialType(getListCredentialsOfGroupAndLevel(groupCredential, 2), 2, false, false, false);
                    if (cd.getIsPrimary() == 1) {
                        credentials.setMandatory(true);
                        list.add(credentials);
                    }
                }
            }
        }
        return list;
    }

    /**
     * The entry's credential type list must be non-null and non-empty: size() is called before the
     * null check on the alias output, and get(0) is used for the first type. Returns null when the
     * output is null or no group matches.
     */
    private static GroupCredential getGroupCredentialForFirstLevelCredentials(LoginWorkflowCredentialType loginWorkflowCredentialType) {
        AliasAvailableCredentialsOutput aliasAvailableCredentialsOutput = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();
        boolean hasOnlyOneLevelOfCredentials = loginWorkflowCredentialType.getCredentialTypes().size() == 1;
        if (aliasAvailableCredentialsOutput != null) {
            for (GroupCredential groupCredential : aliasAvailableCredentialsOutput.getGroupCredentials()
            ) {
                for (CredentialDescription credentialDescription : groupCredential.getListCredentials()
                ) {
                    if (credentialDescription.getAccessCodeTypeId().equals(loginWorkflowCredentialType.getCredentialTypes().get(0).getTypeId()) && credentialDescription.getAccessCodeStatusId() == 1 && credentialDescription.getLevel() == 1) {
                        // A single-type entry matches the first group that has an active level-1
                        // description of that type.
                        if (hasOnlyOneLevelOfCredentials) return groupCredential;
                        int size = loginWorkflowCredentialType.getCredentialTypes().size();
                        // For entries with more types, the group is returned only at the last
                        // index, once the last type is also found among the group's active level-1
                        // descriptions.
                        for (int i = 1; i < size; i++
                        ) {
                            boolean hasAllCredentials = false;
                            for (CredentialDescription cd : groupCredential.getListCredentials()
                            ) {
                                if (cd.getAccessCodeTypeId().equals(loginWorkflowCredentialType.getCredentialTypes().get(i).getTypeId()) && cd.getAccessCodeStatusId() == 1 && cd.getLevel() == 1)
                                    hasAllCredentials = true;
                            }
                            if (hasAllCredentials && i == size - 1) {
                                return groupCredential;
                            }
                        }
                    }
                }

            }
        }
        return null;
    }

    public static boolean isSingleProfile() {
        return SessionInformation.getSingleton().isSingleProfile();
    }

    /**
     * Null when no login result is stored in the session.
     */
    public static PendingTasks getLoginPendingTasks() {
        if (SessionInformation.getSingleton().getLoginResult() != null) {
            return SessionInformation.getSingleton().getLoginResult().getPendingTasks();
        }
        return null;
    }

    /**
     * The steps run AUTHENTICATION, REGISTRATION, SECURITY_QUESTIONS, CONSENTS, SELECT_PROFILE,
     * then DASHBOARD, and a step is skipped when its pending-task flag is false. For example,
     * after AUTHENTICATION with only consents required, the result is CONSENTS. With no pending
     * tasks, the result is NO_PENDING_TASKS for any step; a step not handled below gives ERROR.
     */
    public static LoginWorkflowScreenType getNextStepOfAuthentication(LoginWorkflowScreenType currentStep) {
        PendingTasks pendingTasks = getLoginPendingTasks();
        if (pendingTasks == null) return LoginWorkflowScreenType.NO_PENDING_TASKS;
        switch (currentStep) {

            case SELECT_PROFILE:
                return LoginWorkflowScreenType.DASHBOARD;
            case CONSENTS:
                return LoginWorkflowScreenType.SELECT_PROFILE;
            case SECURITY_QUESTIONS:
                if (pendingTasks.getRequiresConsentsApproval())
                    return LoginWorkflowScreenType.CONSENTS;
                else return LoginWorkflowScreenType.SELECT_PROFILE;
            case REGISTRATION:
                if (pendingTasks.getRequiresSecurityQuestionsDefinition())
                    return LoginWorkflowScreenType.SECURITY_QUESTIONS;
                else if (pendingTasks.getRequiresConsentsApproval())
                    return LoginWorkflowScreenType.CONSENTS;
                else return LoginWorkflowScreenType.SELECT_PROFILE;
            case AUTHENTICATION:
                // Either activation or a credential update sends the user to REGISTRATION.
                if (pendingTasks.getRequiresActivation() || pendingTasks.getRequiresCredentialUpdate())
                    return LoginWorkflowScreenType.REGISTRATION;
                else if (pendingTasks.getRequiresSecurityQuestionsDefinition())
                    return LoginWorkflowScreenType.SECURITY_QUESTIONS;
                else if (pendingTasks.getRequiresConsentsApproval())
                    return LoginWorkflowScreenType.CONSENTS;
                else return LoginWorkflowScreenType.SELECT_PROFILE;

        }
        return LoginWorkflowScreenType.ERROR;
    }

    /**
     * Returns true when fingerprints cannot be used, that is, when no biometric hardware is
     * detected or no fingerprint is enrolled.
     */
    public static boolean validateFingerprintExistence() {
        if (!BiometricHardwareChecker.isHardwareDetected() || !BiometricHardwareChecker.hasEnrolledFingerprints()) {
            return true;
        } else {
            return false;
        }
    }

    public static void deleteInvalidFingerprintKey() {
        new BiometricSettingsModel(null);
        BiometricSettingsModel.disableFingerprintCredential(CredentialType.FINGERPRINT);
    }

    /**
     * Only a null username falls back to the stored custom login; an empty string is returned
     * unchanged.
     */
    public static String getUsernameForAuthentication(LoginAuthenticationInput authenticationInput) {
        if (authenticationInput.getUsername() == null)
            return LoginWorkflowHelper.getCustomLogin();
        else
            return authenticationInput.getUsername();
    }

    public static List<UserProfile> getMultiProfileData() {
        return SessionInformation.getSingleton().getUserProfiles();
    }

    /**
     * Assumes the session holds a non-null, non-empty profile list; get(0) on an empty list
     * throws.
     */
    public static UserProfile getSingleProfileData() {
        return SessionInformation.getSingleton().getUserProfiles().get(0);
    }

    // Falls back to the authentication key when the key of the selected biometric type is missing.
    public static KeyStoreType getFingerprintOrDeviceKeystoreType(NewKeyStoreHelper newKeyStoreHelper, int selectedAuthenticationType) {
        // Set only when the selected type is fingerprint or device authentication and that type's
        // own key is missing.
        boolean fallbackToAuthenticationKey = false;
        KeyStoreType keyStoreType = null;

        if (selectedAuthenticationType == CredentialType.FINGERPRINT.getTypeId()) {
            keyStoreType = KeyStoreType.FINGERPRINT_KEY;
            if (!newKeyStoreHelper.keyExists(keyStoreType)) {
                keyStoreType = null;
                fallbackToAuthenticationKey = true;
            }

        }
        if (selectedAuthenticationType == CredentialType.DEVICE_AUTHENTICATION.getTypeId()) {
            keyStoreType = KeyStoreType.DEVICE_AUTHENTICATION_KEY;
            if (newKeyStoreHelper.keyExists(keyStoreType))
                fallbackToAuthenticationKey = false;
            else {
                keyStoreType = null;
                fallbackToAuthenticationKey = true;
            }


        }
        // For example, with device authentication selected, no device key and an existing
        // authentication key, the result is AUTHENTICATION_KEY; if that key is also missing, the
        // result is null.
        if (fallbackToAuthenticationKey) {
            keyStoreType = KeyStoreType.AUTHENTICATION_KEY;

            if (!newKeyStoreHelper.keyExists(keyStoreType)) {
                keyStoreType = null;
            }
        }

        // Any selected type other than fingerprint or device authentication leaves both variables
        // untouched and returns null.
        return keyStoreType;
    }
}
