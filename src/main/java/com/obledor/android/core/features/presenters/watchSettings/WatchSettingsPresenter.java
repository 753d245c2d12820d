/*
 * Turns the watch feature on or off in ConfigData and reports the outcome to the view. A
 * device-authentication key is created first when the authentication key or its registered access
 * code is missing. Turning on while a widget flag or the watch flag is already set, or turning off
 * while a widget flag is set or the watch is already off, only writes the flag locally. Otherwise
 * enabling registers a device-authentication access code with the server and disabling deletes it.
 * The flag changes only in the model callbacks, after the server answers.
 */
package com.obledor.android.core.features.presenters.watchSettings;

import app.network.models.DeleteBiometricAccessCodeModel;
import app.network.models.RegisterBiometricModel;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.watchSettings.WatchSettingsView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.biometric.DeleteBiometricAccessCodeInput;
import com.obledor.android.core.model.input.biometric.RegisterNewBiometricAccessCodeInput;
import com.obledor.android.core.model.input.watchSettings.WatchEnabledInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.biometric.ResponseRegisterNewBiometricAccessCode;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.NewKeyStoreHelper;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class WatchSettingsPresenter<T extends WatchSettingsView> extends BasePresenter<T> implements RegisterBiometricModel.RegisterBiometricAccessListener, DeleteBiometricAccessCodeModel.DeleteBiometricAccessListener {

    /**
     * Reads the stored flag only; no request is made.
     */
    public boolean getWatchEnabledState() {
        return ConfigData.isWatchEnabled();
    }

    /**
     * A null input returns without any view callback and without showing the loader.
     */
    public void setWatchEnabled(WatchEnabledInput watchEnabledInput) {
        if (watchEnabledInput == null) {
            return;
        }

        /*Configurar keyStore*/
        KeyStoreType keyType = KeyStoreType.AUTHENTICATION_KEY;
        // Chooses the device-authentication key and creates it when either check fails. This runs
        // before the state is read, so it also runs when disabling and on the paths that only
        // write the flag locally.
        if (!NewKeyStoreHelper.getInstance().keyExists(KeyStoreType.AUTHENTICATION_KEY) || !ConfigData.isDeviceAuthenticationAccessCodeRegistered()) {
            keyType = KeyStoreType.DEVICE_AUTHENTICATION_KEY;
            //Generate keys
            NewKeyStoreHelper.getInstance().createKeys(KeyStoreType.DEVICE_AUTHENTICATION_KEY);
        }

        if (watchEnabledInput.isState()) {
            // If any of the three flags is already true, the flag is set without a server call.
            // For example, enabling the watch while the products widget is on reports success at
            // once.
            if (ConfigData.isFavouritesWidgetsEnabled() || ConfigData.isProductsWidgetsEnabled() || ConfigData.isWatchEnabled()) {
                ConfigData.setWatchEnabled(watchEnabledInput.isState());
                getViewState().onSetWatchEnabledSuccess();
                return;
            }

            // The presenter is its own listener, so the server result arrives in
            // onRegisterNewBiometricAccessSuccess or onRegisterNewBiometricAccessFailed.
            RegisterBiometricModel model = new RegisterBiometricModel(this);

            // The loader is requested only when no task is pending for this component tag.
            if (!BaseModel.existPendingTasks(watchEnabledInput.getComponentTag()))
                getViewState().showLoading();

            // Carries the public key of the key type chosen above, the device id and the
            // device-authentication credential type.
            RegisterNewBiometricAccessCodeInput registerInput = new RegisterNewBiometricAccessCodeInput(
                    watchEnabledInput.getComponentTag(),
                    watchEnabledInput.getExtendedProperties(),
                    EncryptionHelper.encryptPasswordInteractionIDPublicKey(keyType),
                    ConfigData.getDeviceId(),
                    CredentialType.DEVICE_AUTHENTICATION
            );

            model.registerBiometricAccessCode(registerInput);
        } else {
            // The server is contacted only when both widget flags are off and the watch is
            // currently on. For example, disabling a watch that is already off writes false and
            // reports success.
            if (ConfigData.isFavouritesWidgetsEnabled() || ConfigData.isProductsWidgetsEnabled() || !ConfigData.isWatchEnabled()) {
                ConfigData.setWatchEnabled(watchEnabledInput.isState());
                getViewState().onSetWatchEnabledSuccess();
                return;
            }

            DeleteBiometricAccessCodeModel model = new DeleteBiometricAccessCodeModel(this);

            if (!BaseModel.existPendingTasks(watchEnabledInput.getComponentTag()))
                getViewState().showLoading();

            // The delete request takes the credential type's numeric id rather than the constant
            // itself.
            DeleteBiometricAccessCodeInput deleteInput = new DeleteBiometricAccessCodeInput(
                    watchEnabledInput.getComponentTag(),
                    watchEnabledInput.getExtendedProperties(),
                    ConfigData.getDeviceId(),
                    CredentialType.DEVICE_AUTHENTICATION.getTypeId()
            );

            model.deleteBiometricAccessCode(deleteInput);
        }
    }

    @Override
    public void onDeleteBiometricAccessFailed(String msg, ErrorObj errorObj) {
        // The stored flag is left unchanged when the delete fails.
        getViewState().onSetWatchEnabledFailed(msg, errorObj);
    }

    @Override
    public void onDeleteBiometricAccessSuccess(Response<ResponseGenericConfirmation> response) {
        // The flag is cleared once the delete callback reports success, without inspecting the
        // response body.
        ConfigData.setWatchEnabled(false);
        getViewState().onSetWatchEnabledSuccess();
    }

    @Override
    public void onRegisterNewBiometricAccessFailed(String msg, ErrorObj errorObj) {
        getViewState().onSetWatchEnabledFailed(msg, errorObj);
    }

    /**
     * Only a body whose result reports success sets the flag and notifies the view; any other
     * response reports failure to the view.
     */
    @Override
    public void onRegisterNewBiometricAccessSuccess(Response<ResponseRegisterNewBiometricAccessCode> response) {
        if (response.body() != null && response.body().getResult().getIsSuccess()) {
            ConfigData.setWatchEnabled(true);
            getViewState().onSetWatchEnabledSuccess();
        } else {
            // Reports the HTTP status message with no error object.
            getViewState().onSetWatchEnabledFailed(response.message(), null);
        }
    }
}
