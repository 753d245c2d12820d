/*
 * Sets up the core networking configuration for the public, pre-login screens and checks responses
 * for maintenance mode. initialize starts a chain of callbacks: the settings presenter fetches the
 * endpoint, then the locale, and onGetLanguageRegionDefinitionSuccess builds a configuration
 * object that the configurations presenter applies, ending in setConfigurationsResult, which
 * subclasses override. The configuration carries an OkHttp interceptor that rewrites four kinds of
 * request body and passes responses to checkMaintenance. Maintenance state lives in a static flag
 * shared by all instances and by the interceptor, so a 503 reply opens the maintenance screen
 * once.
 */
package za.co.melvono.africanbank.Public;

import app.util.AppLog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.obledor.android.core.features.presenters.configurations.ConfigurationsPresenter;
import com.obledor.android.core.features.presenters.configurations.SettingsConfigurationsPresenter;
import com.obledor.android.core.features.views.configurations.ConfigurationsView;
import com.obledor.android.core.features.views.configurations.SettingsConfigurationView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.utils.LocaleUtils;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import java.io.IOException;

import moxy.presenter.InjectPresenter;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import com.obledor.android.core.utils.NetworkUtils;

import okio.ByteString;

import app.session.AppConfigStore;

import security.signature.HuaweiDeviceChecker;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Public.Maintenance.MaintenanceModeActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInterAccountTransfer;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;

public class PublicActivity extends BaseActivity implements ConfigurationsView, SettingsConfigurationView {

    public static final String TAG = "PublicActivity";
    /**
     * Identity hash of the class, stable only within one process run.
     */
    public static final Integer CLASSID = PublicActivity.class.hashCode();

    /**
     * Static, so it is shared by every instance and by the interceptor. It turns true on a reply
     * carrying the 503 code and back to false on the next checked reply without it.
     */
    public static boolean maintenanceMode;

    @InjectPresenter
    SettingsConfigurationsPresenter settingsConfigurationsPresenter;

    @InjectPresenter
    ConfigurationsPresenter configurationsPresenter;

    /**
     * Context passed to initialize; it is handed to the settings presenter when the locale is
     * requested.
     */
    public Activity activity;
    /**
     * Endpoint from the settings presenter; when it is null or empty, the configuration falls back
     * to the session's project endpoint.
     */
    public String endpoint;

    public static boolean isMaintenanceMode() {
        return maintenanceMode;
    }

    public static void handleResponse(Response response) throws IOException {
        checkMaintenance(response);
    }

    public static void checkMaintenance(Response response) throws IOException {
        // peekBody reads at most 500 bytes without consuming the body, so the search sees only the
        // start of the reply; a 503 code that first appears after byte 500 is not detected.
        if (response.peekBody(500).string().contains("Code\":\"503")) {
            // Only the transition into maintenance opens the screen, so repeated 503 replies do
            // not stack more maintenance activities.
            if (!maintenanceMode) {
                maintenanceMode = true;
                // Reads a copy of the body, so the caller still reads the response.
                String toParse = response.peekBody(Long.MAX_VALUE).string();
                ResponseObject responseObject = new Gson().fromJson(toParse, ResponseObject.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("MAINTENANCE_MODE_RESPONSE", responseObject);
                // Starts from the application's current top activity with no extra flags; the
                // parsed reply travels in the bundle under MAINTENANCE_MODE_RESPONSE.
                WorkflowRouter.startActivityWithFlags(MobileApplicationClass.getCurrentInstance().getTopActivity(), MaintenanceModeActivity.class, bundle, null);
            }
        } else {
            // Any checked reply without the 503 marker ends maintenance mode, which lets every
            // request be checked again.
            if (maintenanceMode) {
                maintenanceMode = false;
            }
        }
    }

    public static boolean isMaintenanceModeActive() {
        return maintenanceMode;
    }

    @Override
    public void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when no view has focus; the resulting exception is
            // caught, so the call then does nothing.
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (NullPointerException ex) {

        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetEndpointSuccess(String endpoint) {
        // Stored before asking for the locale because onGetLanguageRegionDefinitionSuccess reads
        // it to choose the endpoint.
        this.endpoint = endpoint;
        // Uses the activity saved by initialize, so initialize must have run first.
        settingsConfigurationsPresenter.getLocale(activity);
    }

    @Override
    public void onSetEndpointSuccess(Boolean success) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onGetLanguageRegionDefinitionSuccess(LanguageRegionDefinition languageRegionDefinition) {

        // If either the endpoint or the locale is missing, both values are set aside: a valid
        // locale with an empty endpoint still ends up with the session endpoint and the current or
        // default locale.
        if (endpoint == null || endpoint.isEmpty() || languageRegionDefinition == null) {
            // The current locale is preferred; Configs.defaultLanguageRegion is used only when
            // there is none.
            LanguageRegionDefinition locale = LocaleUtils.getCurrentLocale() != null ? LocaleUtils.getCurrentLocale() : Configs.defaultLanguageRegion;
            configurationsPresenter.setConfigurations(createConfigurations(SessionInformation.getSingleton().getProjectEndpoint(), locale));
        } else {
            configurationsPresenter.setConfigurations(createConfigurations(endpoint, languageRegionDefinition));
        }
    }

    /**
     * Builds a fresh configuration on each call, with a new interceptor, and as a side effect
     * writes the project endpoint and the OAuth client secret value into ConfigData.
     */
    public final CoreConfigurationObject createConfigurations(String endpoint, LanguageRegionDefinition locale) {

        CoreConfigurationObject coreConfigurationObject = new CoreConfigurationObject();
        // The override map depends on the store flag: contextEndpointOverrides when custom
        // endpoints are off, endpointOverrides when they are on.
        if (!AppConfigStore.isUsingCustomEndpoints())
            coreConfigurationObject.setServiceCustomEndpoints(Configs.contextEndpointOverrides);
        else
            coreConfigurationObject.setServiceCustomEndpoints(Configs.endpointOverrides);
        coreConfigurationObject.setAppName("obledorCore");
        // Set from the session rather than from the endpoint argument, so ConfigData keeps the
        // session's project endpoint even when the default endpoint differs.
        ConfigData.setProjectEndpoint(SessionInformation.getSingleton().getProjectEndpoint());
        coreConfigurationObject.setDefaultEndpoint(endpoint);
        coreConfigurationObject.setDefaultLocation(locale);
        coreConfigurationObject.setReadTimeout(Configs.sessionTimeoutMs);
        coreConfigurationObject.setConnectionTimeout(60000);
        coreConfigurationObject.setAuthCredentialType(Configs.defaultCredentialType.getTypeId());
        coreConfigurationObject.setRecordCommsForOffline(false);
        coreConfigurationObject.setEncryptBody(false);
        coreConfigurationObject.setPinningMode(Configs.certificatePinningMode);
        coreConfigurationObject.setBypassSelfSignedCertificates(false);
        coreConfigurationObject.setShouldCheckFingerPrintChanges(true);
        coreConfigurationObject.setKeyGenUserAuthenticationValidityDurationSeconds(10000);
        coreConfigurationObject.setWriteLogsToFile(false);
        coreConfigurationObject.setFingerprintEnabled(true);
        coreConfigurationObject.setShouldCheckAppSignature(true);
        coreConfigurationObject.setShouldCheckPackageInstaller(false);

        coreConfigurationObject.setOauthEnable(Configs.mockServerEnabled);
        coreConfigurationObject.setHasBearerHeaderToken(ConfigData.hasBearerHeaderToken());
        coreConfigurationObject.setOauthClientId("YOUR_OAUTH_CLIENT_ID");
        ConfigData.setOAuthClientSecret("YOUR_OAUTH_CLIENT_SECRET");
        coreConfigurationObject.setOauthIdentityBaseUrl(Configs.projectIdsPROD);
        coreConfigurationObject.setCustomExtraHeaders(SessionInformation.getSingleton().getCustomExtraHeaders());
        // Each configuration gets its own interceptor instance, but all of them share the static
        // maintenance flag.
        coreConfigurationObject.setCustomInterceptor(createRequestInterceptor());
        coreConfigurationObject.setIsHuaweiPhoneDeviceType(HuaweiDeviceChecker.isHuaweiDevice());

        return coreConfigurationObject;
    }

    /**
     * Returns an interceptor that, for four request paths, parses the JSON body into its request
     * class with Gson, re-serializes it with Jackson set to leave out null fields, and resends it
     * as a POST with the original content type. For example, a key sent as null parses to a null
     * field and is dropped from the new body, and keys the class does not declare are ignored by
     * Gson and so are not sent.
     */
    public static Interceptor createRequestInterceptor() {
        return new Interceptor() {
            @Override public Response intercept(Chain chain) throws IOException {
                // The builder starts as a copy of the incoming request; each matching block below
                // replaces only its body and method.
                Request.Builder builder = chain.request().newBuilder();

                Request original = chain.request();
                try {

                    // This is a suffix match on the full URL string, so a query string after the
                    // path prevents a match.
                    if (original.url().toString().endsWith("private/payments/add")) {
                        String bodyString = NetworkUtils.requestBodyContent(original.body());
                        RequestPaymentsAdd requestBeforeChanges = new Gson().fromJson(bodyString, RequestPaymentsAdd.class);
                        AppLog.logVerbose("interception", "requestBeforeChanges" + requestBeforeChanges.toString());
                        AppLog.logVerbose("interception", "requestAfterChanges" + requestBeforeChanges.toString());
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
                        String jsonRequest = mapper.writeValueAsString(requestBeforeChanges);
                        // The content type comes from the original body, and the new JSON is
                        // encoded as UTF-8.
                        RequestBody body = RequestBody.create(original.body().contentType(), ByteString.encodeUtf8(jsonRequest));
                        builder.post(body);
                    }

                    // The four blocks repeat the same steps and differ only in the URL suffix and
                    // the request class.
                    if (original.url().toString().endsWith("private/operations/buy/add")) {
                        String bodyString = NetworkUtils.requestBodyContent(original.body());
                        RequestBuyAdd requestBeforeChanges = new Gson().fromJson(bodyString, RequestBuyAdd.class);
                        AppLog.logVerbose("interception", "requestBeforeChanges" + requestBeforeChanges.toString());
                        AppLog.logVerbose("interception", "requestAfterChanges" + requestBeforeChanges.toString());
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
                        String jsonRequest = mapper.writeValueAsString(requestBeforeChanges);
                        RequestBody body = RequestBody.create(original.body().contentType(), ByteString.encodeUtf8(jsonRequest));
                        builder.post(body);
                    }
                    if (original.url().toString().endsWith("private/beneficiaries/transactional/add")) {
                        String bodyString = NetworkUtils.requestBodyContent(original.body());
                        RequestBeneficiaryAdd requestBeforeChanges = new Gson().fromJson(bodyString, RequestBeneficiaryAdd.class);
                        AppLog.logVerbose("interception", "requestBeforeChanges" + requestBeforeChanges.toString());
                        AppLog.logVerbose("interception", "requestAfterChanges" + requestBeforeChanges.toString());
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
                        String jsonRequest = mapper.writeValueAsString(requestBeforeChanges);
                        RequestBody body = RequestBody.create(original.body().contentType(), ByteString.encodeUtf8(jsonRequest));
                        builder.post(body);
                    }

                    if (original.url().toString().endsWith("private/accounts/InterAccountTransfer")) {
                        String bodyString = NetworkUtils.requestBodyContent(original.body());
                        RequestInterAccountTransfer requestBeforeChanges = new Gson().fromJson(bodyString, RequestInterAccountTransfer.class);
                        AppLog.logVerbose("interception", "requestBeforeChanges" + requestBeforeChanges.toString());
                        AppLog.logVerbose("interception", "requestAfterChanges" + requestBeforeChanges.toString());
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
                        String jsonRequest = mapper.writeValueAsString(requestBeforeChanges);
                        RequestBody body = RequestBody.create(original.body().contentType(), ByteString.encodeUtf8(jsonRequest));
                        builder.post(body);
                    }

                    // Profile selection is sent as built and returned at once, skipping the
                    // maintenance check.
                    if (original.url().toString().endsWith("public/selectProfile")) {

                        return chain.proceed(builder.build());
                    }
                } catch (Exception e) {

                }

                // Any exception while rewriting is caught and ignored, and the request goes out as
                // built up to that point; a body that fails to parse is sent unchanged.
                Request request = builder.build();
                Response response = chain.proceed(request);

                // While maintenance mode is on, only the required-version endpoint is checked, so
                // replies from that endpoint are what can switch the mode off.
                if (!PublicActivity.isMaintenanceMode() || request.url().toString().endsWith("public/settings/version/required/v2")) {
                    PublicActivity.handleResponse(response);
                }

                return response;
            }
        };
    }

    /**
     * Entry point of the setup chain: it stores the activity and starts the endpoint lookup, whose
     * callbacks end in setConfigurationsResult.
     */
    public void initialize(Activity activity) {

        this.activity = activity;

        if (SessionInformation.getSingleton() != null) {
            configurationsPresenter.initDatabaseHelper();
        }

        // The result comes back through onGetEndpointSuccess.
        settingsConfigurationsPresenter.getEndpoint();

    }

    @Override
    public void onSetLanguageRegionDefinitionSuccess(Boolean success) {

    }

    @Override
    public void onGetEncryptedBodySuccess(boolean encryptBody) {

    }

    @Override
    public void onSetEncryptedBodySuccess(Boolean success) {

    }

    @Override
    public void onGetOfflineModeSuccess(boolean offlineMode) {

    }

    @Override
    public void onSetOfflineModeSuccess(Boolean success) {

    }

    @Override
    public void onGetOAuthSuccess(boolean oAuth) {

    }

    @Override
    public void onSetOAuthSuccess(Boolean success) {

    }

    /**
     * Here the last step of the setup chain only logs; SplashScreenActivity overrides it to
     * continue start-up.
     */
    @Override
    public void setConfigurationsResult() {
        AppLog.logDebug(TAG, "setConfigurationsResult()");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
