/*
 * Moves a biometric credential between enrolled, active and inactive states, keeping the cached
 * settings map and the view in step. changeBiometricStatus stores the request in fields and then
 * passes the cached map from DataCacheData to onGetBiometricSettingsItemMap. That method
 * dispatches to activation, enrolment or deactivation. Registration goes through
 * RegisterBiometricModel and deletion through DeleteBiometricAccessCodeModel. Their callbacks read
 * the same fields to update the map, save it back and report success, or failure with code 19 for
 * registration and 20 for deletion, so changeBiometricStatus must run before any of them.
 */
package com.obledor.android.core.features.presenters.biometric;

import models.AppResources;
import app.network.models.BiometricSettingsModel;
import app.network.models.DeleteBiometricAccessCodeModel;
import app.network.models.RegisterBiometricModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.features.views.biometric.BiometricSettingsDetailsView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.biometric.DeleteBiometricAccessCodeInput;
import com.obledor.android.core.model.input.biometric.RegisterNewBiometricAccessCodeInput;
import com.obledor.android.core.model.input.biometric.settings.ChangeBiometricStatusInput;
import com.obledor.android.core.model.input.biometric.settings.CheckBiometricPermissionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.biometric.ResponseRegisterNewBiometricAccessCode;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.output.biometric.ChangeBiometricStatusOutput;
import com.obledor.android.core.model.permissions.ValidatePermissions;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.core.utils.NewKeyStoreHelper;
import com.obledor.android.core.utils.oauth.AuthManager;
import com.obledor.android.core.utils.oauth.authorizationService.EbkAuthState;

import java.util.HashMap;
import java.util.List;

import moxy.InjectViewState;

import org.json.JSONObject;

import retrofit2.Response;

@InjectViewState
public class BiometricSettingsDetailsPresenter<T extends BiometricSettingsDetailsView> extends BasePresenter<T> implements BiometricSettingsModel.BiometricSettingsListener, RegisterBiometricModel.RegisterBiometricAccessListener, DeleteBiometricAccessCodeModel.DeleteBiometricAccessListener {


    public static final String TAG = BiometricSettingsDetailsPresenter.class.getSimpleName();
    private BiometricSettingsModel biometricSettingsManagerModel;
    /**
     * Base64 data from the input: sent as the registration payload on ENROLL, and encrypted into
     * the key alias when activating a non-fingerprint type.
     */
    private String activateBiometricData = null;
    private Integer componentTag;
    private CredentialType credentialType;
    /**
     * Assigned only when the cached map is non-null; the callbacks read entries from it by
     * credential type.
     */
    private HashMap<CredentialType, BiometricSettingsItem> biometricsMap;
    private ChangeBiometricStatusInput.BiometricStatusType biometricStatusType;

    /**
     * When the method will be called,
     * @param input param will have information about which is biometric operation type (ENROLL, ACTIVATE or DEACTIVATE), what biometric type will be and base 64 data information used to register biometric on biometric server.
     * */
    public void changeBiometricStatus(ChangeBiometricStatusInput input) {
        // A null input fails at once with code 5, and loading is never shown.
        if (input == null) {
            int errorMessage = R.string.error_invalid_presenter_input;
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(errorMessage), null, false);
            getViewState().onChangeBiometricStatusFailed(AppResources.getResources2().getString(errorMessage), errorObj);
            return;
        }
        this.componentTag = input.getComponentTag();
        this.credentialType = input.getBiometricType();
        this.activateBiometricData = input.getBase64Data();
        this.biometricStatusType = input.getBiometricStatusType();

        if (!BaseModel.existPendingTasks(this.componentTag))
            getViewState().showLoading();
        biometricSettingsManagerModel = new BiometricSettingsModel(this);
        // The cached map is handed over synchronously through the model's listener, so dispatch
        // happens inside this call.
        biometricSettingsManagerModel.listener.onGetBiometricSettingsItemMap(DataCacheData.getBiometricSettingsItemMap());
    }

    @Override
    public void onGetBiometricSettingsItemMap(HashMap<CredentialType, BiometricSettingsItem> biometricsMap) {
        // With no cached map, no operation runs and the view receives no result.
        if (biometricsMap != null) {
            this.biometricsMap = biometricsMap;
            // The status type from the input must be non-null here, because switching on a null
            // enum throws.
            switch (biometricStatusType) {
                case ACTIVATE:
                    activateBiometric();
                    break;
                case ENROLL:
                    // Enrolment registers with the base64 data from the input; the key alias is
                    // only built when activating.
                    registerNewBiometricAccessCode(activateBiometricData);
                    break;
                case DEACTIVATE:
                    deactivateBiometric();
                    break;
            }
        }

    }

    /**
     * The default-biometric result is not used by this presenter.
     */
    @Override
    public void onGetDefaultBiometric(CredentialType defaultCredentialType) {

    }

    /**
     * For fingerprint with OAuth, the entry is marked active and default, the map is saved, and
     * success is reported before server registration. The auth state is then re-encrypted and
     * stored once AuthManager is available, and its errors are ignored. Without OAuth, the
     * fingerprint keystore key is created if it is missing. The key alias comes from the public
     * key of the chosen key type for fingerprint, or from the input's base64 data for other types.
     * It is then registered with the server.
     */
    private void activateBiometric() {
        String keyAlias;

        if (credentialType == CredentialType.FINGERPRINT) {
            KeyStoreType keyType = null;
            if (SessionInformation.getSingleton().isOauthEnable()) {
                keyType = KeyStoreType.FINGERPRINT_OAUTH_KEY;
                biometricsMap.get(credentialType).setActive(true);
                setBiometricAsDefault(credentialType);
                DataCacheData.setBiometricSettingsItemMap(biometricsMap);
                getViewState().onChangeBiometricStatusSuccess(new ChangeBiometricStatusOutput(true, null, credentialType));
                AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
                    @Override
                    public void onGetInstance(AuthManager authManager) {
                        EbkAuthState authState = authManager.getAuthState();
                        authState.encryptAndStoreAuthStateObject();
                    }

                    @Override
                    public void onError(ErrorObj errorObj, String message) {

                    }
                });

            } else {
                keyType = KeyStoreType.FINGERPRINT_KEY;
                checkKeyStoreTypeExistence(keyType);
            }
            keyAlias = EncryptionHelper.encryptPasswordInteractionIDPublicKey(keyType);

        } else {
            keyAlias = EncryptionHelper.encryptPasswordInteractionID(activateBiometricData);
        }
        registerNewBiometricAccessCode(keyAlias);
        // The map is saved again after registration is requested, so local flags set above persist
        // whatever the server later returns.
        DataCacheData.setBiometricSettingsItemMap(biometricsMap);
    }

    /**
     * Turns the permission check's outcome into view callbacks; a denied mandatory permission
     * becomes code 13, with the permission name as the message.
     */
    private void checkForPermissions(CredentialType credentialType) {
        ValidatePermissions.ValidatePermissionsListener listener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onPermissionsValid() {
                getViewState().onMandatoryPermissionsSuccess(credentialType);
            }

            @Override
            public void onMandatoryPermissionDenied(String permission, List<String> permissionsList) {
                ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                getViewState().onMandatoryPermissionsFailed(permission, errorObj, permissionsList);
            }
        };

        getValidatePermissions().setListener(listener).checkPermissions();
    }

    private void checkKeyStoreTypeExistence(KeyStoreType keyType) {
        // Keys are created only when absent; a creation failure is only logged, and activation
        // goes on to build the alias.
        if (!NewKeyStoreHelper.getInstance().keyExists(keyType)) {
            try {
                NewKeyStoreHelper.getInstance().createKeys(keyType);
            } catch (Exception e) {
                LogUtils.e(TAG, e.toString());
            }
        }
    }

    /**
     * Compares type ids, so only entries whose id equals the given type's id become default and
     * every other entry is cleared; with two entries and the first activated, the first ends
     * default and the second does not.
     */
    private void setBiometricAsDefault(CredentialType credentialType) {
        for (BiometricSettingsItem item : biometricsMap.values()) {
            item.setDefault(item.getBiometricType().getTypeId() == credentialType.getTypeId() ? true : false);
        }
    }

    private void deactivateBiometric() {
        DeleteBiometricAccessCodeModel model = new DeleteBiometricAccessCodeModel(this);
        // The request carries the component tag, the device id and the credential type id; the
        // reply comes back in onDeleteBiometricAccessSuccess or onDeleteBiometricAccessFailed.
        model.deleteBiometricAccessCode(new DeleteBiometricAccessCodeInput(componentTag, null, ConfigData.getDeviceId(), credentialType.getTypeId()));
    }

    /**
     * Expects a fingerprint entry in the map; the caller checks this before calling. It clears the
     * active and default flags, deletes stored OAuth auth state when OAuth is enabled, and removes
     * the keystore check key.
     */
    private void deactivateFingerPrintLocalData() {
        biometricsMap.get(CredentialType.FINGERPRINT).setActive(false);
        if (biometricsMap.get(CredentialType.FINGERPRINT).isDefault()) {
            biometricsMap.get(CredentialType.FINGERPRINT).setDefault(false);
        }

        if (SessionInformation.getSingleton().isOauthEnable()) {
            EbkAuthState.deleteStoredData();
        }
        NewKeyStoreHelper.getInstance().deleteCheckKey();
    }

    private void registerNewBiometricAccessCode(String base64Data) {
        RegisterBiometricModel model = new RegisterBiometricModel(this);
        // The credential type sent is the one stored by changeBiometricStatus, not a parameter.
        model.registerBiometricAccessCode(new RegisterNewBiometricAccessCodeInput(componentTag, null, base64Data, ConfigData.getDeviceId(), credentialType));
    }

    @Override
    public void onDeleteBiometricAccessSuccess(Response<ResponseGenericConfirmation> result) {
        // Any non-null body counts as a successful delete; a null body is reported as code 20 with
        // an empty message.
        if (result.body() != null) {

            // Local fingerprint data is cleared only when deactivating fingerprint and its entry
            // exists; other types only get the default credential reset and the map saved.
            if (credentialType == CredentialType.FINGERPRINT && biometricsMap.get(CredentialType.FINGERPRINT) != null) {
                deactivateFingerPrintLocalData();
            }

            // After deactivation, login falls back to the password as its default credential type.
            SessionInformation.getSingleton().setDefaultLoginCredentialType(CredentialType.PASSWORD);
            DataCacheData.setBiometricSettingsItemMap(biometricsMap);
            getViewState().onChangeBiometricStatusSuccess(new ChangeBiometricStatusOutput(false, "", credentialType));
        } else {
            int errorMessage = R.string.error_invalid_presenter_input;
            ErrorObj errorObj = new ErrorObj("20", null, AppResources.getResources2().getString(errorMessage), null, false);
            getViewState().onChangeBiometricStatusFailed("", errorObj);
        }
    }

    private boolean registerResponseBodyIsNotNullAndSuccessful(Response<ResponseRegisterNewBiometricAccessCode> result) {
        // True only when the response, its body and its result are all non-null and the result
        // reports success.
        return result != null && result.body() != null && result.body().getResult() != null && result.body().getResult().getIsSuccess();
    }

    @Override
    public void onDeleteBiometricAccessFailed(String message, ErrorObj errorObj) {
        if (errorObj != null) {
            // Any server error code is overwritten with 20, so the view can tell a delete failure
            // from other failures.
            errorObj.setCode("20");
        } else {
            errorObj = new ErrorObj("20", null, null, null, false);
        }
        getViewState().onChangeBiometricStatusFailed(message, errorObj);
    }

    @Override
    public void onRegisterNewBiometricAccessSuccess(Response<ResponseRegisterNewBiometricAccessCode> result) {
        // Success is applied only for fingerprint; any other type, or an unsuccessful response,
        // falls through to the code 19 failure below.
        if (registerResponseBodyIsNotNullAndSuccessful(result)) {
            if (credentialType == CredentialType.FINGERPRINT) {
                biometricsMap.get(CredentialType.FINGERPRINT).setActive(true);
                // Clears the stored biometric-locked flag once fingerprint registration succeeds.
                ConfigData.setBiometricIsLocked(false);
                setBiometricAsDefault(credentialType);
                DataCacheData.setBiometricSettingsItemMap(biometricsMap);
                getViewState().onChangeBiometricStatusSuccess(new ChangeBiometricStatusOutput(true, null, credentialType));
                return;
            }
        }
        int errorMessage = R.string.error_invalid_presenter_input;
        ErrorObj errorObj = new ErrorObj("19", null, AppResources.getResources2().getString(errorMessage), null, false);
        getViewState().onChangeBiometricStatusFailed(AppResources.getResources2().getString(errorMessage), errorObj);
    }

    @Override
    public void onRegisterNewBiometricAccessFailed(String message, ErrorObj errorObj) {
        if (errorObj != null) {
            // Any server error code is overwritten with 19, or a new error object is created with
            // that code when none is given.
            errorObj.setCode("19");
        } else {
            errorObj = new ErrorObj("19", null, null, null, false);
        }
        getViewState().onChangeBiometricStatusFailed(message, errorObj);
    }

    /**
     * Holds a token and an activate flag parsed from a JSON reply; as a non-static inner class,
     * each instance is tied to a presenter instance.
     */
    public class AccessCodeResultObject {
        private String token;
        private Boolean activate;

        public AccessCodeResultObject(String token, Boolean activate) {
            this.token = token;
            this.activate = activate;
        }

        public Boolean getActivate() {
            return activate;
        }

        public String getToken() {
            return token;
        }

        public void setActivate(Boolean activate) {
            this.activate = activate;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    private AccessCodeResultObject parseResultToObject(String jsonResult) {
        AccessCodeResultObject result = null;
        try {
            JSONObject jsonObj = new JSONObject(jsonResult);
            // Reads the "Token" string and the "Activate" boolean; a missing key, wrong type or
            // bad JSON is caught and yields null.
            result = new AccessCodeResultObject(jsonObj.getString("Token"),
                    jsonObj.getBoolean("Activate"));
        } catch (Throwable t) {
            // malformed JSON yields a null result
        }
        return result;
    }

    /**
     * When the method will be called,
     * @param input param will have information about what biometric type will be, whose permissions are checked.
     * */
    public void checkBiometricPermission(CheckBiometricPermissionInput input) {
        // A null input is reported through the status-change failure callback with code 5.
        if (input == null) {
            int errorMessage = R.string.error_invalid_presenter_input;
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(errorMessage), null, false);
            getViewState().onChangeBiometricStatusFailed(AppResources.getResources2().getString(errorMessage), errorObj);
            return;
        }
        // Only the component tag is stored; the credential type stays local, so the field used by
        // the register and delete callbacks is left unchanged.
        this.componentTag = input.getComponentTag();
        CredentialType credentialType = input.getBiometricType();
        checkForPermissions(credentialType);
    }
}
