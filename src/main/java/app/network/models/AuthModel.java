/*
 * Sends the requests of the login flow and records a successful login in the session and the
 * device configuration. Each request method first builds its request object and merges headers. It
 * then asks NetworkService for a service and runs the call through executeTask inside that lambda,
 * so any field read in the lambda is read when it runs, not when the method was called. Login and
 * token login use this instance as the callback, and onTaskSuccess saves username, token,
 * profiles, menus and access code flags before notifying the LoginListener. The other requests go
 * to callback objects built with this instance, and which listeners exist depends on the
 * constructor used.
 */
package app.network.models;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.login.AliasAvailableCredentialsInput;
import com.obledor.android.core.model.input.login.CheckUserSecurityQuestionStatusInput;
import com.obledor.android.core.model.input.login.LoginPresenterInput;
import com.obledor.android.core.model.input.login.TwoFactorAuthenticationInput;
import com.obledor.android.core.model.input.login.UserLoginQuestionsInput;
import com.obledor.android.core.model.input.login.ValidateSecurityQuestionInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryPresenterInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.AccessCodeTypes;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.CredentialDescription;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.objects.login.GroupCredential;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.login.RequestAliasAvailableCredentials;
import com.obledor.android.core.model.network.request.login.RequestLogin;
import com.obledor.android.core.model.network.request.login.RequestTwoFactorAuthentication;
import com.obledor.android.core.model.network.request.login.RequestUserLoginQuestions;
import com.obledor.android.core.model.network.request.login.RequestUserSecurityQuestionStatus;
import com.obledor.android.core.model.network.request.login.RequestValidateSecurityQuestion;
import com.obledor.android.core.model.network.request.passwordRecovery.RequestPasswordRecovery;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.network.response.login.ResponseListGroupCredential;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.login.ResponseSecurityConfigurations;
import com.obledor.android.core.model.network.response.login.ResponseUserLoginQuestions;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponsePasswordRecovery;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.LocationService;
import com.obledor.android.core.utils.NetworkUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Model behind the login flow and its related calls: alias credentials, security configurations,
 * security questions, two-factor and password recovery. It serves as its own callback for login
 * responses, while the other requests are routed through dedicated callback objects that it keeps
 * in the fields below.
 */
public final class AuthModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseLogin> {

    /**
     * Last known coordinates, filled by updateLocation(). They stay null until a fix is available,
     * and those nulls are then sent as they are in the login, alias and recovery requests.
     */
    public String latitude;
    public String longitude;

    /**
     * Receives replies to login and loginWithHeaders and every failure routed to this instance.
     * Only the constructors taking a LoginListener set it.
     */
    public LoginListener loginListener;
    public AliasCredentialsListener aliasListener;
    /**
     * Written by login, recoverPassword and loginWithHeaders and read in onTaskSuccess, so the
     * latest of those calls decides which username a login reply saves.
     */
    public String username;
    /**
     * Read inside the lambdas of login, recoverPassword and loginWithHeaders when they run, so
     * they use whatever tag the most recent of those calls stored.
     */
    public Integer componentTag;
    /**
     * The caller's own list, whose passwords login and recoverPassword replace with encrypted
     * values.
     */
    public List<AuthCredential> authCredentials;
    /**
     * Set in every constructor; updateLocation relies on it being non-null.
     */
    public LocationService locationService;
    public TwoFactorListener twoFactorListener;
    public PasswordRecoveryListener passwordRecoveryListener;
    /**
     * No constructor sets a callback field. Each request method creates its callback with this
     * instance just before sending, replacing the previous one.
     */
    public TwoFactorCallback twoFactorCallback;
    /**
     * Written by both checkSecurityQuestionStatus and validateSecurityQuestion. Their lambdas read
     * the field when they run, so if the other method is called before a pending lambda runs, that
     * lambda uses the newer callback.
     */
    public BaseModelInterface<ResponseGenericConfirmation> confirmationCallback;
    public SecurityQuestionStatusListener statusListener;
    public AliasAvailableCredentialsListener aliasCredentialsCallback;
    public PasswordRecoveryCallback passwordRecoveryCallback;
    public UserLoginQuestionsListener userLoginQuestionsListener;
    public LoginQuestionsCallback userLoginQuestionsCallback;
    public SecurityConfigurationsListener securityConfigurationsListener;
    public SecurityConfigCallback securityConfigurationsCallback;
    public ValidateSecurityQuestionListener validateQuestionListener;

    /**
     * Each constructor stores only the listener it is given, so a given instance can only serve
     * the calls whose listener was set. For example, a login response on an instance built without
     * a LoginListener fails with a NullPointerException in onTaskSuccess or onTaskFailed.
     */
    public AuthModel(LoginListener loginListener) {
        this.loginListener = loginListener;
        // The null check always passes in a constructor, so every constructor obtains the location
        // manager from the application context.
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }
    }

    public AuthModel(SecurityConfigurationsListener securityConfigurationsListener) {
        this.securityConfigurationsListener = securityConfigurationsListener;
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }
    }

    /**
     * Pairs login with alias lookup, so one instance can handle the login reply and hold the alias
     * listener.
     */
    public AuthModel(LoginListener loginListener, AliasCredentialsListener aliasListener) {
        this.loginListener = loginListener;
        this.aliasListener = aliasListener;
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }
    }

    /**
     * The only constructor that sets componentTag. login, recoverPassword and loginWithHeaders
     * later overwrite it from their input.
     */
    public AuthModel(LoginListener loginListener, AliasCredentialsListener aliasListener, TwoFactorListener twoFactorListener, Integer componentTag) {
        this.loginListener = loginListener;
        this.aliasListener = aliasListener;
        this.twoFactorListener = twoFactorListener;
        this.componentTag = componentTag;
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }
    }

    public AuthModel(TwoFactorListener twoFactorListener) {
        this.twoFactorListener = twoFactorListener;
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }
    }

    public AuthModel(PasswordRecoveryListener passwordRecoveryListener) {
        this.passwordRecoveryListener = passwordRecoveryListener;
        // Same result as the guarded assignment in the other constructors, since the field is
        // still null at this point.
        locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
    }

    public AuthModel(SecurityQuestionStatusListener statusListener) {
        this.statusListener = statusListener;
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }


    }

    public AuthModel(AliasCredentialsListener aliasListener) {
        this.aliasListener = aliasListener;
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }

    }

    public AuthModel(UserLoginQuestionsListener addCredentialListener) {
        this.userLoginQuestionsListener = addCredentialListener;
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }

    }

    public AuthModel(ValidateSecurityQuestionListener validateSecurityQuestionListener) {
        this.validateQuestionListener = validateSecurityQuestionListener;
        if (locationService == null) {
            locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        }

    }

    /**
     * Searches the alias credentials cached in the session for an access code type id. It returns
     * false when nothing is cached. Ids are compared with equals on the boxed value, so the int
     * argument is autoboxed before the comparison.
     */
    public static boolean hasCredentialType(int credentialTypeId) {
        AliasAvailableCredentialsOutput credentialsOutput = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();
        boolean result = false;

        if (credentialsOutput != null) {
            // Scans every group and each credential in it until the first match returns true.
            for (GroupCredential groupCredential : credentialsOutput.getGroupCredentials()) {
                for (CredentialDescription credential : groupCredential.getListCredentials()) {
                    if (credential.getAccessCodeTypeId().equals(credentialTypeId)) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Resets everything stored for the previous user on the device: the stored user, fingerprint
     * credentials, the default credential type, widget caches, widget, watch and
     * device-authentication flags, and dashboard visibility. It is called when a different user
     * logs in.
     */
    public static void clearLoginData() {
        CustomLogin.deleteUser();
        new BiometricSettingsModel();
        // The list has one element, so only the fingerprint credential is disabled here.
        for (CredentialType credentialType : Collections.singletonList(CredentialType.FINGERPRINT)) {
            BiometricSettingsModel.disableFingerprintCredential(credentialType);
        }
        // Password becomes the default credential type for whoever logs in next.
        SessionInformation.getSingleton().setDefaultLoginCredentialType(CredentialType.PASSWORD);
        // Empty lists are stored in place of the widget id lists rather than the entries being
        // removed.
        DataCacheData.storeObject("dataCacheFavouritesIdWidgetsList", new ArrayList<>());
        DataCacheData.storeObject("dataCacheProductsIdWidgetsList", new ArrayList<>());

        ConfigData.setProductsWidgetsEnabled(false);
        ConfigData.setFavouritesWidgetsEnabled(false);
        ConfigData.setWatchEnabled(false);
        ConfigData.setDeviceAuthenticationAccessCodeRegistered(false);

        DataCacheData.clearAccountDashboardVisibility();
    }

    /**
     * Takes one reading and then stops the listener. If no location is available yet, the previous
     * latitude and longitude are kept, and those may still be null.
     */
    public final void updateLocation() {
        // Both coordinates are taken from the same reading and only when getLocation() returns
        // one, so one is never updated without the other.
        if (locationService.getLocation() != null) {
            longitude = locationService.getLongitude();
            latitude = locationService.getLatitude();
        }
        // The listener is stopped whether or not a reading was taken.
        locationService.stopLocationListener();
    }

    public final void getSecurityConfigurations(BaseInput input) {
        // The lambda below reads this field when it runs, so a second call made before then routes
        // both replies through the newer callback.
        securityConfigurationsCallback = new SecurityConfigCallback(this);

        // Only the input's extended properties are sent; no location, device info or alias goes
        // with this request.
        RequestEmpty requestEmpty = new RequestEmpty(input.getExtendedProperties());

        // Passing null as the first map means no caller headers are merged here. loginWithHeaders
        // and getUserLoginQuestions pass caller headers instead.
        HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        // The request is built before createWithCallback and is captured by the lambda, so it is
        // the same object at whatever point the service becomes available.
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            Call<ResponseSecurityConfigurations> call = service.getSecurityConfigurations(requestEmpty);
            executeTask(input.getComponentTag(), call, securityConfigurationsCallback);
        });

    }

    /**
     * The location is refreshed before the request is built because latitude and longitude are
     * copied into it at construction time.
     */
    public final void getAliasAvailableCredentials(AliasAvailableCredentialsInput input) {
        // This callback is a separate object built with this instance; the listener the
        // constructors take is kept in aliasListener.
        aliasCredentialsCallback = new AliasAvailableCredentialsListener(this);
        updateLocation();

        RequestAliasAvailableCredentials request = new RequestAliasAvailableCredentials(
                input.getAliasValue(), //fill with user alias
                null,
                NetworkUtils.getCurrentIp(),
                latitude,
                longitude,
                null,
                DeviceInfo.createDeviceInfoFromSession(),
                input.getAliasExtendedProperties());

        HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            Call<ResponseListGroupCredential> call = service.getAliasAvailableCredentials(request);
            executeTask(input.getComponentTag(), call, aliasCredentialsCallback);
        });
    }

    public final void checkSecurityQuestionStatus(CheckUserSecurityQuestionStatusInput input) {
        confirmationCallback = new SecurityQuestionStatusTaskCallback(this);

        // Sends only the extended properties and the user alias, with no location or device info.
        RequestUserSecurityQuestionStatus request = new RequestUserSecurityQuestionStatus(
                input.getExtendedProperties(),
                input.getUserAlias());

        HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            Call<ResponseGenericConfirmation> call = service.getUserSecurityQuestionStatus(request);
            executeTask(input.getComponentTag(), call, confirmationCallback);
        });
    }

    /**
     * Passwords are encrypted in place inside the caller's AuthCredential objects, keyed by
     * username. Calling this twice with the same input would encrypt passwords that are already
     * encrypted.
     */
    public final void login(LoginPresenterInput input) {
        this.username = input.getUsername();
        this.componentTag = input.getComponentTag();
        authCredentials = input.getAuthCredentials();
        updateLocation();
        // A null or empty list skips encryption, and credentials whose password is null are sent
        // unchanged.
        if (authCredentials != null && authCredentials.size() > 0) {

            for (AuthCredential authCredential : authCredentials) {
                if (authCredential.getPassword() != null) {
                    String encryptedPass = EncryptionHelper.encryptPassword(authCredential.getPassword(), username);
                    authCredential.setPassword(encryptedPass);
                }
            }
        }
        // The request takes the username, latitude and longitude captured above, so updateLocation
        // must run before this point.
        RequestLogin request = new RequestLogin(
                input.getExtendedProperties(),
                DeviceInfo.createDeviceInfoFromSession(),
                username,
                NetworkUtils.getCurrentIp(),
                latitude,
                longitude,
                authCredentials);

        HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            Call<ResponseLogin> call = service.login(request);
            // This instance is the callback, so the response arrives in onTaskSuccess or
            // onTaskFailed below and uses the username and componentTag stored by this call.
            executeTask(componentTag, call, this);
        });
    }

    /**
     * Two-factor codes go through a different encryption that takes no username, and the result is
     * trimmed. As with login, the input's credentials are modified in place.
     */
    public final void authenticateTwoFactor(TwoFactorAuthenticationInput input) {
        twoFactorCallback = new TwoFactorCallback(this);

        // A null or empty list skips the loop, and credentials with no password are sent as they
        // are.
        if (input.getAuthCredentials() != null && input.getAuthCredentials().size() > 0) {
            for (AuthCredential authCredential : input.getAuthCredentials()) {
                if (authCredential.getPassword() != null) {
                    String encryptedPass = EncryptionHelper.encryptPasswordInteractionID(authCredential.getPassword()).trim();
                    authCredential.setPassword(encryptedPass);
                }
            }
        }

        // Built after the loop, so it carries the list holding the encrypted codes; no username or
        // location is included.
        RequestTwoFactorAuthentication request = new RequestTwoFactorAuthentication(
                input.getExtendedProperties(),
                input.getAuthCredentials());

        HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            Call<ResponseGeneric> call = service.authenticateTwoFactor(request);
            executeTask(input.getComponentTag(), call, twoFactorCallback);
        });

    }

    public final void validateSecurityQuestion(ValidateSecurityQuestionInput input) {
        confirmationCallback = new SecurityQuestionCheckModel(this);

        // The answer goes out as given, with no encryption step, together with the question key
        // and session device info.
        RequestValidateSecurityQuestion request = new RequestValidateSecurityQuestion(
                input.getExtendedProperties(),
                input.getAnswer(),
                input.getQuestionKey(),
                DeviceInfo.createDeviceInfoFromSession());

        HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            Call<ResponseGenericConfirmation> call = service.validateSecurityQuestion(request);
            executeTask(input.getComponentTag(), call, confirmationCallback);
        });
    }

    /**
     * This follows the same steps as login: store the username, refresh the location, then encrypt
     * passwords in place keyed by username. Unlike login, the result goes to
     * PasswordRecoveryCallback.
     */
    public final void recoverPassword(PasswordRecoveryPresenterInput input) {
        // These writes reuse the fields login uses, so a login reply that arrives after this call
        // saves this call's username and reads its component tag.
        this.username = input.getUsername();
        this.componentTag = input.getComponentTag();
        authCredentials = input.getAuthCredentials();
        passwordRecoveryCallback = new PasswordRecoveryCallback(this);
        updateLocation();
        if (authCredentials != null && authCredentials.size() > 0) {

            for (AuthCredential authCredential : authCredentials) {
                if (authCredential.getPassword() != null) {
                    String encryptedPass = EncryptionHelper.encryptPassword(authCredential.getPassword(), username);
                    authCredential.setPassword(encryptedPass);
                }
            }
        }

        // Unlike RequestLogin, no extended properties are passed.
        RequestPasswordRecovery request = new RequestPasswordRecovery(
                        DeviceInfo.createDeviceInfoFromSession(),
                username,
                NetworkUtils.getCurrentIp(),
                latitude,
                longitude,
                authCredentials);


        HashMap<String, String> headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            // The reply goes to PasswordRecoveryCallback, so onTaskSuccess and the username
            // bookkeeping there are not run for recovery.
            Call<ResponsePasswordRecovery> call = service.validateRecoverToken(request);
            executeTask(componentTag, call, passwordRecoveryCallback);
        });

    }

    /**
     * Every failure routed to this instance goes to the login listener, including failures from
     * loginWithHeaders.
     */
    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj error) {
        loginListener.onLoginFailed(errorMessage, error);
    }

    /**
     * Handles a login reply. The username is saved even when the status is not "Ok". In every case
     * the user is then marked as logged in and the listener is notified.
     */
    @Override
    public final void onTaskSuccess(Call<ResponseLogin> call, Response<ResponseLogin> response) {

        // When the request method stored a null username, nothing about the user is saved or
        // cleared here.
        if (username != null) {
            // A username different from the last stored one counts as a user switch, so the
            // previous user's data is wiped before the new name is saved. When no name was stored
            // before, nothing is wiped.
            if (ConfigData.getOmnichannelCode() != null && !username.equals(ConfigData.getOmnichannelCode())) {
                clearLoginData();
            }
            SessionInformation.getSingleton().setUsername(username);
            ConfigData.setConfigUsername(username);
        }
        // Session data is only filled in when the status is exactly "Ok" and a result is present.
        if (response.body() != null && response.body().getResult() != null && response.body().getStatus().equals("Ok")) {
            // A null or empty token leaves the previously stored account token in place.
            if (!TextUtils.isEmpty(response.body().getResult().getToken())) {
                ConfigData.setAccountToken(response.body().getResult().getToken());
            }
            SessionInformation.getSingleton().setCustomerId(response.body().getResult().getCustomerId());
            SessionInformation.getSingleton().setCustomerName(response.body().getResult().getName());
            SessionInformation.getSingleton().setLoginResult(response.body().getResult());

            // Get logged user profile and image. Verify if is the same user to validate the image
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(CoreApplicationClass.getInstance().getContext());
            // The last selected profile is stored encrypted. The empty default covers the case
            // where no profile was ever saved; when that yields no profile, no image is kept and
            // no reset is done.
            String lastProfileString = EncryptionHelper.decryptBody(pref.getString("PREF_LAST_PROFILE", ""));
            UserProfile lastUserProfile = new Gson().fromJson(lastProfileString, UserProfile.class);
            // Stays null unless a matching profile carries a decodable image; this is the image
            // addNewUser later stores.
            Bitmap image = null;
            if (lastUserProfile != null) {
                boolean isSameUser = false;
                // The cached profile image is only reused when the customer id of the last profile
                // matches one of the new profiles. Otherwise the saved last profile is cleared.
                for (UserProfile newUserProfile : response.body().getResult().getUserProfiles()) {
                    // Ids are compared with equals on the new profile's id, and the first match
                    // decides the image and ends the loop at the break.
                    if (newUserProfile.getCustomerDataId().equals(lastUserProfile.getCustomerDataId())) {
                        isSameUser = true;
                        if (newUserProfile.getImage() != null) {
                            // BitmapFactory.decodeByteArray returns null when the bytes are not a
                            // decodable image, so image can still be null after this branch.
                            byte[] decodedString = Base64.decode(newUserProfile.getImage(), Base64.DEFAULT);
                            if (decodedString != null) {
                                image = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            } else {
                                image = null;
                            }
                        } else {
                            image = null;
                        }
                        break;
                    }
                }

                if (!isSameUser) {
                    SelectProfileModel.saveLastProfile(null);
                }
            }
            ResponseLogin.ResponseLoginResult responseLoginResult = response.body().getResult();
            if (responseLoginResult.getUserProfiles() != null) {
                // The ArrayList constructor copies the list, so later changes to the response's
                // list do not reach the session.
                SessionInformation.getSingleton().setUserProfiles(new ArrayList<>(responseLoginResult.getUserProfiles()));

                // An empty profile list leaves the single-profile flag unchanged.
                if (responseLoginResult.getUserProfiles().size() > 1) {
                    // Two or more profiles set single-profile to false; exactly one sets it to
                    // true.
                    SessionInformation.getSingleton().setSingleProfile(false);
                } else if (responseLoginResult.getUserProfiles().size() == 1) {
                    SessionInformation.getSingleton().setSingleProfile(true);
                }
            }

            responseLoginResult = response.body().getResult();
            // A reply without a user type or alias type keeps the alias type already in the
            // session.
            if (responseLoginResult.getUserType() != null && responseLoginResult.getUserType().getAliasType() != null) {
                SessionInformation.getSingleton().setAliasType(responseLoginResult.getUserType().getAliasType());
            }
            responseLoginResult = response.body().getResult();
            // The flattened menu cache is cleared whenever a new menu list arrives, so that it
            // gets rebuilt from the new menus.
            if (responseLoginResult.getMenus() != null && responseLoginResult.getMenus().size() != 0) {
                SessionInformation.getSingleton().setMenus(new ArrayList(responseLoginResult.getMenus()));
                SessionInformation.getSingleton().setMenusFlatList(null);
            }


            // These read back the session values, which are the ones stored above unless the
            // username was null or the reply lacked a name.
            String currentUser = SessionInformation.getSingleton().getUsername();
            String currentCustomerName = SessionInformation.getSingleton().getCustomerName();

            // This is a first login when no user has been stored on the device yet. The check runs
            // before addNewUser below, which changes that.
            if (CustomLogin.getValue() == null) {
                SessionInformation.getSingleton().setFirstLogin(true);
            } else {
                SessionInformation.getSingleton().setFirstLogin(false);
            }

            // PIN takes priority over password. The value stays 0 when the cached alias
            // credentials offer neither type.
            int credentialTypeId = 0;
            // If the cached credentials offer both PIN and password, the PIN type id is stored.
            // With only password, the password id is stored.
            if (hasCredentialType(CredentialType.PIN.getTypeId())) {
                credentialTypeId = CredentialType.PIN.getTypeId();
            } else if (hasCredentialType(CredentialType.PASSWORD.getTypeId())) {
                credentialTypeId = CredentialType.PASSWORD.getTypeId();
            }

            // Runs after the first-login check, so that check sees the device as it was before
            // this user is added.
            CustomLogin.addNewUser(currentUser, currentCustomerName, image, credentialTypeId);

            ResponseLogin responseBody = response.body();
            boolean smsCode = false, matrizCode = false;
            // Only two access code type ids are recognised here. Each flag is stored as the string
            // "true" or "false".
            for (int i = 0; i < responseBody.getResult().getAccessCodeTypes().size(); i++) {
                AccessCodeTypes accessCodeResponse = responseBody.getResult().getAccessCodeTypes().get(i);
                if (accessCodeResponse.getAccessCodeTypeId() == 21) {
                    smsCode = true;
                } else if (accessCodeResponse.getAccessCodeTypeId() == 29) {
                    matrizCode = true;
                }
            }

            ConfigData.setAccessCodeTypeMatriz(String.valueOf(matrizCode));
            ConfigData.setAccessCodeTypeSms(String.valueOf(smsCode));

            // The omnichannel code is stored after the comparison in the username check above, so
            // that check always sees the previous user's code.
            ConfigData.setOmnichannelCode(username);

            new SessionCredentialManager(() -> {});
            SessionCredentialManager.applyCredentialLockState();
        }

        SessionInformation.getSingleton().setOtherUserLogin(false);
        SessionInformation.getSingleton().setIsUserLogged((true));
        loginListener.onLoginSuccess(response);
    }

    /**
     * Unlike login, this method sends no username and does not encrypt passwords. It clears
     * cookies before the call, and the caller's headers are merged with the input's extra headers.
     * Replies are handled by the same onTaskSuccess as login.
     */
    public final void loginWithHeaders(HashMap<String, String> headers, LoginPresenterInput input) {
        // authCredentials is not updated here, so the field keeps the list from any earlier login
        // call.
        this.username = input.getUsername();
        this.componentTag = input.getComponentTag();
        updateLocation();
        RequestLogin request = new RequestLogin(
                input.getExtendedProperties(),
                DeviceInfo.createDeviceInfoFromSession(),
                null,
                NetworkUtils.getCurrentIp(),
                latitude,
                longitude,
                input.getAuthCredentials());

        NetworkService.cleanCookies();
        headers = BaseModel.mergeMaps(headers, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            Call<ResponseLogin> call = service.loginWithToken(request);
            // The reply reaches onTaskSuccess, which saves the username stored above and reads the
            // componentTag field when this lambda runs.
            executeTask(componentTag, call, this);
        });
    }

    /**
     * The caller's headers, which may be a raw map, are merged with the input's extra headers
     * before the request is sent.
     */
    public final void getUserLoginQuestions(HashMap headers, UserLoginQuestionsInput input) {
        // Created per call; the lambda reads the field when it runs, so a newer call replaces the
        // callback a pending request would use.
        userLoginQuestionsCallback = new LoginQuestionsCallback(this);

        RequestUserLoginQuestions request = new RequestUserLoginQuestions(input.getExtendedProperties(), input.getUserAlias());

        headers = BaseModel.mergeMaps(headers, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            Call<ResponseUserLoginQuestions> call = service.getUserLoginQuestions(request);
            executeTask(input.getComponentTag(), call, userLoginQuestionsCallback);
        });
    }

    /**
     * Each listener interface pairs a success method taking the typed Retrofit response with a
     * failure method taking the message and ErrorObj, the same pair onTaskFailed receives.
     */
    public interface SecurityQuestionStatusListener {

        void onCheckUserSecurityQuestionStatusSuccess(Response<ResponseGenericConfirmation> response);

        void onCheckUserSecurityQuestionStatusFailed(String errorMessage, ErrorObj error);
    }

    /**
     * The only listener this class calls directly, from onTaskSuccess and onTaskFailed.
     */
    public interface LoginListener {

        void onLoginSuccess(Response<ResponseLogin> response);

        void onLoginFailed(String errorMessage, ErrorObj error);
    }

    public interface PasswordRecoveryListener {

        void onRequestPasswordRecoverySuccess(Response<ResponsePasswordRecovery> response);

        void onRequestPasswordRecoveryFailed(String errorMessage, ErrorObj error);
    }

    public interface SecurityConfigurationsListener {

        void onGetSecurityConfigurationsSuccess(Response<ResponseSecurityConfigurations> response);

        void onGetSecurityConfigurationsFailed(String errorMessage, ErrorObj error);
    }

    public interface AliasCredentialsListener {

        void onGetAliasAvailableCredentialsSuccess(Response<ResponseListGroupCredential> response);

        void onGetAliasAvailableCredentialsFailed(String errorMessage, ErrorObj error);
    }

    public interface UserLoginQuestionsListener {

        void onGetUserLoginQuestionsSuccess(Response<ResponseUserLoginQuestions> response);

        void onGetUserLoginQuestionsFailed(String errorMessage, ErrorObj error);
    }

    public interface ValidateSecurityQuestionListener {

        void onCheckValidateSecurityQuestionSuccess(Response<ResponseGenericConfirmation> response);

        void onCheckValidateSecurityQuestionFailed(String errorMessage, ErrorObj error);
    }

    public interface TwoFactorListener {

        void onTwoFactorAuthenticationSuccess(Response<ResponseGeneric> response);

        void onTwoFactorAuthenticationFailed(String errorMessage, ErrorObj error);
    }

}
