/*
 * Runs a silent device-authentication login for the system widgets and reports the outcome to
 * observers as a LoginResult. If the session already holds a username, it reports success at once.
 * Otherwise doLogin encrypts a device access code and requests the alias's available credentials.
 * That callback then logs in, and login success then selects the profile. Any failed step notifies
 * LoginResult(false), and only profile selection success notifies LoginResult(true). Observers
 * must be added before doLogin, and authCredentials and componentTag carry state from doLogin into
 * the callbacks.
 */
package com.obledor.android.core.features.presenters.widgets.system;

import app.network.models.AuthModel;
import app.network.models.SelectProfileModel;

import android.text.TextUtils;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.login.AliasAvailableCredentialsInput;
import com.obledor.android.core.model.input.login.LoginPresenterInput;
import com.obledor.android.core.model.input.login.SelectProfileInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.CredentialDescription;
import com.obledor.android.core.model.network.objects.login.GroupCredential;
import com.obledor.android.core.model.network.response.login.ResponseListGroupCredential;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.NewKeyStoreHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import retrofit2.Response;

public class SystemWidgetLoginObservable extends Observable implements AuthModel.LoginListener, AuthModel.AliasCredentialsListener, SelectProfileModel.SelectProfileListener {

    /**
     * Holds the single device-authentication credential built in doLogin; read again when the
     * alias credentials arrive and passed to the login request.
     */
    private List<AuthCredential> authCredentials;
    private int componentTag;

    /**
     * Uses the authentication key only when that key exists and a device authentication access
     * code is registered in config. Otherwise it switches to the device authentication key and
     * calls createKeys for it before returning.
     */
    private KeyStoreType getKeyStoreTypeToUse() {
        KeyStoreType keyStoreType = KeyStoreType.AUTHENTICATION_KEY;
        if (!NewKeyStoreHelper.getInstance().keyExists(KeyStoreType.AUTHENTICATION_KEY) || !ConfigData.isDeviceAuthenticationAccessCodeRegistered()) {
            keyStoreType = KeyStoreType.DEVICE_AUTHENTICATION_KEY;
            NewKeyStoreHelper.getInstance().createKeys(KeyStoreType.DEVICE_AUTHENTICATION_KEY);
        }
        return keyStoreType;
    }

    private void handleErrorCallback() {
        setChanged();
        notifyObservers(new LoginResult(false));
    }

    private void handleSuccessCallback() {
        setChanged();
        notifyObservers(new LoginResult(true));
    }

    /**
     * Scans the alias credentials stored in the session and returns true if some group holds
     * exactly one credential and that credential has the given type. A group of [device] gives
     * true, and a group of [device, pin] gives false. With no stored output it returns false.
     */
    private boolean hasCredentialOnSingleGroup(int typeId) {
        AliasAvailableCredentialsOutput credentialsOutput = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();
        boolean singleGroupCredential = false;

        if (credentialsOutput != null) {
            for (GroupCredential groupCredential : credentialsOutput.getGroupCredentials()) {
                for (CredentialDescription description : groupCredential.getListCredentials()) {
                    if (description.getAccessCodeTypeId().equals(typeId) &&
                            groupCredential.getListCredentials().size() == 1) {
                        singleGroupCredential = true;
                    }
                }
            }
        }

        return singleGroupCredential;
    }

    /**
     * Result arrives only through notifyObservers, possibly after several asynchronous network
     * callbacks.
     */
    public void doLogin(int componentTag, List<ExtendedProperty> extendedProperties) {

        String userName = SessionInformation.getSingleton().getUsername();

        if (userName == null || userName.isEmpty()) {
            this.componentTag = componentTag;
            AuthModel credentialsModel = new AuthModel(this, this);
            String username = ConfigData.getConfigUsername();
            // With no configured username, this reports failure to observers and returns.
            if (username == null) {
                handleErrorCallback();
                return;
            }
            String deviceAuthAccessCode = "";
            // The code is the credential type id followed by the trimmed omnichannel code and
            // device id, so id 7, " AB " and "X1" give "7ABX1". If either config value is empty,
            // the code stays empty.
            if (!TextUtils.isEmpty(ConfigData.getOmnichannelCode()) && !TextUtils.isEmpty(ConfigData.getDeviceId())) {
                deviceAuthAccessCode = CredentialType.DEVICE_AUTHENTICATION.getTypeId() + ConfigData.getOmnichannelCode().trim() + ConfigData.getDeviceId().trim();
            }
            KeyStoreType keyStoreType = getKeyStoreTypeToUse();
            String encryptedData = NewKeyStoreHelper.getInstance().encrypt(keyStoreType, deviceAuthAccessCode);
            // If encryption yields nothing, no request is sent and observers are notified of failure.
            if (!TextUtils.isEmpty(encryptedData)) {
                AuthCredential authCredential = new AuthCredential(encryptedData, null, false, CredentialType.DEVICE_AUTHENTICATION.getTypeId());
                // Stored in the field rather than sent now; onGetAliasAvailableCredentialsSuccess
                // reads it to build the login request.
                authCredentials = new ArrayList<>();
                authCredentials.add(authCredential);
                credentialsModel.getAliasAvailableCredentials(new AliasAvailableCredentialsInput(componentTag, null, username, extendedProperties));

            } else {
                handleErrorCallback();
            }
        } else {
            // A username already in the session counts as logged in, so no network call is made.
            handleSuccessCallback();
        }
    }

    @Override
    public void onGetAliasAvailableCredentialsFailed(String errorCode, ErrorObj error) {
        handleErrorCallback();
    }

    @Override
    public void onGetAliasAvailableCredentialsSuccess(Response<ResponseListGroupCredential> responseRequest) {
        // The body and its result are dereferenced directly, so the model is relied on to call
        // success only with a populated body.
        AliasAvailableCredentialsOutput credentialsOutput = new AliasAvailableCredentialsOutput(
                responseRequest.body().getError(),
                responseRequest.body().getStatus(),
                responseRequest.body().getResult().getExtendedProperties(),
                responseRequest.body().getHeaders(),
                responseRequest.body().getResult().getGroupCredentials());

        // Must be stored before the check below, because hasCredentialOnSingleGroup reads the
        // credentials from the session, not from this response.
        SessionInformation.getSingleton().setAliasAvailableCredentialsOutput(credentialsOutput);
        // The login goes ahead when there is no pending credential or when device authentication
        // sits alone in a group. Otherwise the flow ends as a failure.
        if (authCredentials == null || authCredentials.isEmpty()
                || hasCredentialOnSingleGroup(CredentialType.DEVICE_AUTHENTICATION.getTypeId())) {
            LoginPresenterInput presenterInput = new LoginPresenterInput(componentTag, null, ConfigData.getConfigUsername(), authCredentials);
            AuthModel credentialsModel = new AuthModel(this, this);
            credentialsModel.login(presenterInput);
        } else {
            handleErrorCallback();
        }
    }

    @Override
    public void onLoginFailed(String errorCode, ErrorObj error) {
        handleErrorCallback();
    }

    @Override
    public void onLoginSuccess(Response<ResponseLogin> responseLogin) {
        // The profile to select is taken from the session after login; its success is what finally
        // reports LoginResult(true).
        SelectProfileModel selectProfileModel = new SelectProfileModel(this);
        selectProfileModel.selectProfile(new SelectProfileInput(componentTag, null, SessionInformation.getSingleton().getUserProfileSelected()), true);
    }

    @Override
    public void onSelectProfileFailed(String errorCode, ErrorObj error) {
        handleErrorCallback();
    }

    @Override
    public void onSelectProfileSuccess(Response<ResponseSelectProfile> responseSelectProfile) {
        handleSuccessCallback();
    }

    /**
     * Value sent to observers; withSuccess is false for every failed step and true only after
     * profile selection.
     */
    public static class LoginResult {
        private boolean withSuccess;

        public LoginResult(boolean withSuccess) {
            this.withSuccess = withSuccess;
        }

        public boolean isWithSuccess() {
            return withSuccess;
        }
    }

}
