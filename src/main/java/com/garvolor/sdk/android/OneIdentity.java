package com.garvolor.sdk.android;

import ui.RootChecker;

import sdk.core.LivenessState;
import sdk.core.ActivityInjector;

import core.SdkContext;

import app.session2.SessionManager;
import app.session2.TransactionValidator;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.garvolor.sdk.android.customization.IIDDocumentCaptureConfig;
import com.garvolor.sdk.android.customization.IIDLivenessConfig;
import com.garvolor.sdk.android.interfaces.IIDInitResult;
import com.garvolor.sdk.android.interfaces.IIDLivenessResult;
import com.garvolor.sdk.android.interfaces.IIDSubmitResult;
import com.garvolor.sdk.android.models.IIDSupportedCountry;
import com.garvolor.sdk.android.models.IIDSupportedDocument;
import com.garvolor.sdk.android.models.mock.IIDMockConfigs;
import com.garvolor.sdk.android.utils.IIDLog;

import java.util.List;

/**
 * Entry point of the OneIdentity SDK
 */
@Keep
public class OneIdentity {

    /**
     * Check active session exist or not
     * @return return true if active otherwise false
     */
    public static boolean checkActiveSession() {
        // getInstance returns a field set at class load, so this branch is never taken; the result
        // depends only on SdkContext.
        if (getInstance() == null) {
         return false;
        }

        // A session counts as active only when SdkContext has a current context, which the
        // support-data lookups also rely on.
        return SdkContext.getInstance() != null;
    }

    /**
     * Checks if the device is rooted
     */
    public static boolean isDeviceRooted() {
        return RootChecker.isDeviceRooted();
    }

    /**
     * The singleton instance of the class
     */
    private static final OneIdentity ourInstance = new OneIdentity();

    /**
     * Get the instance of OneIdentity SDK.
     * @return instance of the OneIdentity SDK
     */
    public static OneIdentity getInstance() {
        return ourInstance;
    }

    /**
     * Initialize the OneIdentity SDK.
     * @param application the application object of the App
     * @param clientKey the client key
     * @param iidInitResult callback on success or error
     */
    @Keep
    public static void initialize(Application application,
                                  String clientKey,
                                  IIDInitResult iidInitResult) {
        // Short form passes "api" as the base url and no mock configs to the same initializer as
        // the long form.
        LivenessState.initialize(application, "api", clientKey, null, iidInitResult);
    }

    /**
     * Initialize the OneIdentity SDK.
     * @param application the application object of the App
     * @param baseUrl the base url
     * @param clientKey the client key
     * @param iidInitResult callback on success or error
     */
    @Keep
    public static void initialize(Application application,
                                  String baseUrl,
                                  String clientKey,
                                  IIDMockConfigs iidMockConfigs,
                                  IIDInitResult iidInitResult) {
        // Both overloads meet in LivenessState.initialize; the result comes back only through
        // iidInitResult.
        LivenessState.initialize(application, baseUrl, clientKey, iidMockConfigs, iidInitResult);
    }

    /**
     * Update the log level. Check {@link IIDLog} for available levels ad use their values
     * @param logLevel the level to use
     */
    public static void setLogLevel(int logLevel) {
        IIDLog.setLogLevel(logLevel);
    }

    /**
     * Assert the liveness of the user.
     * @param context the activity context
     * @param frameLoggingEnabled flag to tell if frames must be grabbed
     * @param iidLivenessResult pass a class that implements {@link IIDLivenessResult} to receive the
     *                                   callback on either success or error
     */
    public void assertLiveness(Context context,
                               boolean frameLoggingEnabled,
                               IIDLivenessResult iidLivenessResult) {
        // Thin delegates keep OneIdentity as a single entry point while Liveness and
        // DocumentScanner hold the state.
        Liveness.getInstance().assertLiveness(context, frameLoggingEnabled, iidLivenessResult);
    }

    /**
     * Get a list of countries for which the sdk function will be supported.
     * @return a list of countries
     */
    public List<IIDSupportedCountry> getSupportedCountries() {
        // Returns null without an active session, as DocumentScanner does.
        return DocumentScanner.getInstance().getSupportedCountries();
    }

    /**
     * Get a list of supported document types
     * @param country pass the country for which the document types are supported
     * @return a list of document types
     */
    public List<IIDSupportedDocument> getSupportedDocuments(IIDSupportedCountry country) {
        // Returns null without an active session or with a null country.
        return DocumentScanner.getInstance().getSupportedDocuments(country);
    }

    /**
     *
     * @param float_on_top indicate if the activity should appear floating on top
     * @return the {@link Intent} to be used in an Activity. Can be customized to use with another kind of activity
     * to scan documents. Pass result of this function to {@link Activity#startActivityForResult(Intent, int, Bundle)}
     */
    public Intent scanDocument(Context appContext,
                               boolean float_on_top,
                               IIDSupportedDocument documentType) {
        return DocumentScanner.getInstance().scanDocument(appContext, float_on_top, documentType);
    }

    /**
     * Pass the object {@link IIDLivenessConfig} to customize the liveness SDK and
     * pass the object {@link IIDDocumentCaptureConfig} to customize the document scan SDK
     * @param livenessConfig Update this object and then pass to this function
     * @param documentCaptureConfig Update this object and then pass to this function
     */
    public void setConfig(IIDLivenessConfig livenessConfig,
                          IIDDocumentCaptureConfig documentCaptureConfig,
                          String application_title) {
        // All three values are overwritten together; passing null for a config resets it to a
        // default on the next get.
        Liveness.getInstance().setConfig(livenessConfig);
        DocumentScanner.getInstance().setDocumentCaptureConfig(documentCaptureConfig);
        // The title is stored apart from the two configs, in ActivityInjector.
        ActivityInjector.setLanguage(application_title);
    }

    /**
     * Get the response ID for the last request received from the SDK
     * @return last received response ID
     */
    public String getResponseID() {
        // Reads the id kept by SessionManager for the last request, which may be null before any
        // request.
        return SessionManager.getLastRequestId();
    }

    /**
     * Submit the session data over
     * @param context an activity
     * @param iidSubmitResult callback
     */
    public void submitData(Context context, IIDSubmitResult iidSubmitResult) {
        // Submission runs through the validator; the outcome is reported only via iidSubmitResult.
        TransactionValidator.validate(context, iidSubmitResult);
    }
}
