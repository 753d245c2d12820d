/*
 * Runs the Play Integrity check and a set of local device checks. checkIntegrity stores the
 * activity, creates a fresh nonce and asks Play for a token. A token is sent with the app key and
 * package name through the presenter, and the server's decoded payload comes back to
 * evaluateVerdict, which checks it against the stored nonce and package name. Token failures go
 * through handleError and scheduleRetry, which share the static retryCount and retryDelayMs.
 * Outcomes reach ResponseHelper, and failures also request a pending list refresh carrying AS
 * codes. All state is static and shared by every caller.
 */
package app.attrs;

import security.EnvironmentChecks;
import security.signature.InstallerChecker;
import security.signature.SignatureChecker;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.util.Base64;

import app.network.api.MessageResolver;
import app.network.models2.PlayIntegrityModel;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import helpers.ResponseHelper;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import results.CheckResult;

import retrofit2.Response;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPlayIntegrity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePlayIntegrity;
import za.co.melvono.africanbank.customnetwork.presenters.PlayIntegrityPresenter;

public class PlayIntegrityChecker {

    /**
     * Set by checkIntegrity and read later by the asynchronous callbacks, so it holds whichever
     * activity started the latest check.
     */
    public static Activity activity;

    /**
     * Class hash code, fixed for the process, used to tag every presenter request.
     */
    public static final Integer requestId = PlayIntegrityChecker.class.hashCode();
    /**
     * Starts at 30 * 60 * 1000 = 1,800,000 ms (30 minutes) and doubles after each posted retry.
     */
    public static int retryDelayMs = 30*60*1000;
    /**
     * Latest nonce from generateNonce. evaluateVerdict compares the payload against it, so a newer
     * checkIntegrity replaces the value an older response is checked against.
     */
    public static String nonce = "";
    public static int retryCount = 0;

    public static Activity getActivity() {
        return activity;
    }

    public static void retryCheck() {
        scheduleRetry();
    }

    public static boolean isPlayServicesUpdateRequired(){
        int result = SignatureChecker.checkSignature(MobileApplicationClass.getCurrentInstance().getContext());
        // True only for that one SignatureChecker result code.
        return result == 13331;
    }

    /**
     * Returns false as soon as any signing certificate's SHA-1 digest, Base64-encoded, equals the
     * constant. Base64.DEFAULT appends a newline, so the constant ends in \n. No match, or any
     * exception on the way, returns true.
     */
    public static Boolean isSignatureTampered(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                String fingerprint = android.util.Base64.encodeToString(md.digest(), Base64.DEFAULT);
                if ("eKRka3mJ8CcSLYTylwffsTRv9DI=\n".equals(fingerprint)){
                    return false;
                }
            }
        } catch (Exception ignored) {
            //no-op
        }
        return true;
    }

    /**
     * Does nothing when no activity has been stored, so no request is sent.
     */
    public static void requestIntegrityToken(PlayIntegrityPresenter presenter, String token) {
        if (activity != null) {
            String appKey = ResponseHelper.getAppKey();

            RequestPlayIntegrity requestPlayIntegrity = new RequestPlayIntegrity(token, appKey, activity.getPackageName());
            presenter.checkPlayIntegrity(requestId, requestPlayIntegrity, integrityCallback);
        }
    }

    public static final PlayIntegrityModel.PlayIntegrityCallback integrityCallback = new PlayIntegrityModel.PlayIntegrityCallback() {
        @Override
        public void onSuccess(Response<ResponsePlayIntegrity> result) {
            // A non-OK status, a missing body or a missing result is treated like a network
            // failure and leads to a retry.
            if(MessageResolver.getInstance().isStatusOk(result.body()) && result.body() != null && result.body().getResult() != null) {
                evaluateVerdict(result.body().getResult().getTokenPayloadExternal());
            } else {
                onFailure(null, null);
            }
        }

        @Override
        public void onFailure(String message, ErrorObj error) {
            retryCheck();
        }
    };

    public static boolean isRooted() {
        // Reports only EnvironmentChecks.isDebuggerConnected.
        return EnvironmentChecks.isDebuggerConnected();
    }

    public static boolean isHooked() {
        // Reports only EnvironmentChecks.isEmulator.
        return EnvironmentChecks.isEmulator();
    }

    public static boolean isNotTrustedInstall() {
        return !InstallerChecker.isTrustedInstaller(MobileApplicationClass.getCurrentInstance().getContext());
    }

    /**
     * 40 random bytes encode to 56 Base64 characters, including padding.
     */
    public static void generateNonce() {
        // Generate a cryptographically secure random byte array
        byte[] bytesArray = new byte[40];
        SecureRandom random = new SecureRandom();
        random.nextBytes(bytesArray);

        // Encode byte array to URL-safe base64 without line wrapping
        nonce = Base64.encodeToString(bytesArray, 10);
    }

    public static void handleError(Exception e) {
        if (e != null && e.getMessage() != null) {
            // Takes the first optionally signed integer in the message. Example: a message
            // starting "-17: ..." yields -17; a message with no digits yields 0 and falls to the
            // default retry.
            Matcher matcher = Pattern.compile("-?[0-9]+").matcher(e.getMessage());
            int errorCode;
            if (matcher.find()) {
                errorCode = Integer.parseInt(matcher.group());
            } else {
                errorCode = 0;
            }

            switch(errorCode) {
                case -17: //CLIENT_TRANSIENT_ERROR
                    // Checked before scheduleRetry, which increments the counter itself. From 0
                    // this posts a retry (count becomes 1); at 2 or more it reports the transient
                    // error instead.
                    if(retryCount < 2) {
                        scheduleRetry();
                    }else{
                        showTransientError();
                    }
                    break;
                // These codes show the integrity-service error on the activity; no retry is
                // scheduled and no failure is reported.
                case -2:
                case -15:
                case -14:
                case -6:
                    onRetryableError();
                    break;
                case -5: //APP_NOT_INSTALLED
                    showAppNotInstalledError();
                    break;
                case -7: //UID_MISMATCH
                    showUidMismatchError();
                    break;
                default:
                    scheduleRetry();
                    break;
            }
        } else {
            scheduleRetry();
        }
    }

    public static void onRetryableError() {
        if(activity != null) {
            ((BaseActivity) activity).showIntegrityServiceError();
        }
    }

    public static void onIntegrityTokenReady(PlayIntegrityPresenter presenter, IntegrityTokenResponse integrityTokenResponse) {
        String token = integrityTokenResponse.token();
        requestIntegrityToken(presenter, token);
    }

    /**
     * Like the two helpers below, this logs when an activity exists, marks the check failed and
     * requests a list refresh carrying one code.
     */
    public static void showAppNotInstalledError() {
        ArrayList<String> errorCodes = new ArrayList<>();
        errorCodes.add("AS034");

        if(activity != null) {
            ((BaseActivity) activity).logSecurityEvent("Contoso - Security", "Play Integrity | App Not Installed Error; ");
        }
        ResponseHelper.onIntegrityCheckFailed();
        MobileApplicationClass.getCurrentInstance().setPendingListRefresh(true, errorCodes);
    }

    public static void showUidMismatchError() {
        ArrayList<String> errorCodes = new ArrayList<>();
        errorCodes.add("AS035");
        if(activity != null) {
            ((BaseActivity) activity).logSecurityEvent("Contoso - Security", "Play Integrity | App UID Mismatch Error; ");
        }
        ResponseHelper.onIntegrityCheckFailed();
        MobileApplicationClass.getCurrentInstance().setPendingListRefresh(true, errorCodes);
    }

    public static void showTransientError() {
        ArrayList<String> errorCodes = new ArrayList<>();
        errorCodes.add("AS033");

        if(activity != null) {
            ((BaseActivity) activity).logSecurityEvent("Contoso - Security", "Play Integrity | Client Transient Error; ");
        }
        ResponseHelper.onIntegrityCheckFailed();
        MobileApplicationClass.getCurrentInstance().setPendingListRefresh(true, errorCodes);
    }

    /**
     * The activity is stored even when null. A null activity or presenter means no token is
     * requested and no callback runs.
     */
    public static void checkIntegrity(Activity activity, PlayIntegrityPresenter presenter) {
        PlayIntegrityChecker.activity = activity;

        if (PlayIntegrityChecker.activity != null && presenter != null) {
            generateNonce();

            // Create an instance of a manager
            IntegrityManager integrityManager = IntegrityManagerFactory.create(PlayIntegrityChecker.activity.getApplicationContext());

            // Request the integrity token by providing a nonce
            integrityManager.requestIntegrityToken(
                    IntegrityTokenRequest.builder()
                            .setNonce(nonce)
                            .build()
                    ).addOnSuccessListener(response -> onIntegrityTokenReady(presenter, response))
                    .addOnFailureListener(e -> handleError(e));

        }
    }

    /**
     * The counter rises on every call. From 0 it becomes 1 and one retry is posted after 30
     * minutes, with the delay doubled to 60. The next call makes it 2 and finishes the check with
     * true instead of posting.
     */
    public static void scheduleRetry() {
        retryCount++;
        if(retryCount < 2) {
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ((BaseActivity) getActivity()).startIntegrityCheck(true);
                        }
                    },
                    retryDelayMs);
            retryDelayMs = retryDelayMs * 2;
        }else{
            ResponseHelper.onIntegrityCheckFinished(true);
        }
    }

    /**
     * Codes are added in a fixed order, AS007 to AS010. The returned flag is true exactly when at
     * least one code was added.
     */
    public static CheckResult<Boolean, ArrayList<String>> collectDeviceWarnings(Activity activity, Boolean isPlayStoreUpdateNeeded) {
        ArrayList<String> codesArray = new ArrayList<>();

        Boolean isUpdateRequiredError = PlayIntegrityChecker.isPlayServicesUpdateRequired();
        Boolean isNotTrustedInstallError = PlayIntegrityChecker.isNotTrustedInstall();
        boolean isHookedError = PlayIntegrityChecker.isHooked();
        boolean isRootedError = PlayIntegrityChecker.isRooted();

        if (isUpdateRequiredError) {
            codesArray.add("AS007");
        }

        if (isNotTrustedInstallError) {
            codesArray.add("AS008");
        }

        if (isHookedError) {
            codesArray.add("AS009");
        }
        if (isRootedError) {
            codesArray.add("AS010");
        }

        return new CheckResult<>((isUpdateRequiredError || isNotTrustedInstallError || isHookedError || isRootedError), codesArray);
    }

    /**
     * Every test runs with no early return. Each failure clears allIntegrityPassed, appends a log
     * fragment and adds one AS code, so the log and code list cover all failures together.
     */
    public static void evaluateVerdict(ResponsePlayIntegrity.TokenPayloadExternal tokenPayloadExternal) {
        Boolean allIntegrityPassed = true;
        ArrayList<String> errorCodes = new ArrayList<>();
        String failedIntegrityData = "";

        // Fails when appIntegrity or its verdict is missing, or when the verdict does not contain
        // PLAY_RECOGNIZED.
        if (tokenPayloadExternal.getAppIntegrity() == null
                || tokenPayloadExternal.getAppIntegrity().getAppRecognitionVerdict()
                    == null ||
                    !tokenPayloadExternal.getAppIntegrity().getAppRecognitionVerdict().contains("PLAY_RECOGNIZED")) {
            allIntegrityPassed = false;
            failedIntegrityData = "Play Integrity | appIntegrity --> " + (tokenPayloadExternal.getAppIntegrity() != null ? tokenPayloadExternal.getAppIntegrity().getAppRecognitionVerdict() : null) + "; ";
            errorCodes.add("AS028");
        }
        {
            // Passes if the device verdict contains any one of the three integrity labels; a
            // missing block or verdict fails.
            if (tokenPayloadExternal.getDeviceIntegrity() == null
                    || tokenPayloadExternal.getDeviceIntegrity().getDeviceRecognitionVerdict() == null
                    ||
                    (
                            !ResponseHelper.contains(
                                    tokenPayloadExternal.getDeviceIntegrity().getDeviceRecognitionVerdict(), "MEETS_DEVICE_INTEGRITY") &&
                                    !ResponseHelper.contains(tokenPayloadExternal.getDeviceIntegrity().getDeviceRecognitionVerdict(), "MEETS_BASIC_INTEGRITY") &&
                                    !ResponseHelper.contains(tokenPayloadExternal.getDeviceIntegrity().getDeviceRecognitionVerdict(), "MEETS_STRONG_INTEGRITY")
                    )) {
                allIntegrityPassed = false;
                failedIntegrityData = failedIntegrityData + "Play Integrity | deviceIntegrity --> failed; ";
                errorCodes.add("AS029");
            }
        }

        // With no account details the licensing test is skipped and does not count as a failure.
        if (tokenPayloadExternal.getAccountDetails() != null) {
            if (tokenPayloadExternal.getAccountDetails().getAppLicensingVerdict() == null
                    ||
                    !tokenPayloadExternal.getAccountDetails().getAppLicensingVerdict()
                            .equals("LICENSED")) {
                allIntegrityPassed = false;
                failedIntegrityData = failedIntegrityData + "Play Integrity | appLicensingVerdict --> " + tokenPayloadExternal.getAccountDetails().getAppLicensingVerdict() + "; ";
                errorCodes.add("AS030");
            }
        }

        // The package-name test runs only while an activity is stored to compare against.
        if (activity != null) {
            if (tokenPayloadExternal.getRequestDetails() == null
                    || tokenPayloadExternal.getRequestDetails().getRequestPackageName() == null
                    ||
                    !tokenPayloadExternal.getRequestDetails().getRequestPackageName()
                            .equals(activity.getPackageName())) {

                allIntegrityPassed = false;
                failedIntegrityData = failedIntegrityData + "Play Integrity | Package name mismatch --> " + (tokenPayloadExternal.getRequestDetails() != null ? tokenPayloadExternal.getRequestDetails().getRequestPackageName() : null) + "; ";
                errorCodes.add("AS031");
            }
        }

        // A missing request block, a missing nonce on either side, or an empty stored nonce all
        // count as a mismatch.
        if (tokenPayloadExternal.getRequestDetails() == null
                || tokenPayloadExternal.getRequestDetails().getNonce() == null
                || nonce == null || nonce.isEmpty()
                || !tokenPayloadExternal.getRequestDetails().getNonce().equals(nonce)) {
            allIntegrityPassed = false;
            failedIntegrityData = failedIntegrityData + "Play Integrity | Nonce mismatch; ";
            errorCodes.add("AS032");
        }

        // Failure logs the combined text and requests a refresh with every collected code; success
        // reports a finished check with false.
        if(!allIntegrityPassed) {
            if(activity != null) {
                ((BaseActivity) activity).logSecurityEvent("Contoso - Security", failedIntegrityData);
            }
            ResponseHelper.onIntegrityCheckFailed();
            MobileApplicationClass.getCurrentInstance().setPendingListRefresh(true, errorCodes);

        } else {
            ResponseHelper.onIntegrityCheckFinished(false);
        }
    }
}
