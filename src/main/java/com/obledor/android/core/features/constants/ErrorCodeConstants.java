/*
 * Collects the error codes that service results carry, kept as strings so that they match response
 * data directly. The list of session-expiry HTTP statuses is the one exception and holds integers.
 */
package com.obledor.android.core.features.constants;

import java.util.Arrays;
import java.util.List;

public class ErrorCodeConstants {

    /*
     *              ||INFO||
     * add the errors being used on the application here as a constant.
     * Set to error code it's the return data from the service response
     * */
    public static final String ServiceFailErrorCode = "0";
    public static final String ServiceNotFoundErrorCode = "1";
    public static final String NetworkFailErrorCode = "2";
    public static final String InvalidInputErrorCode = "5";
    public static final String ServiceResultNull = "8";
    public static final String ServiceSessionTimeout = "9";
    public static final String AssimetricKeyFailErrorCode = "10";
    public static final String GenericErrorCode = "11";
    public static final String SegmentErrorCode = "12";
    public static final String PermissionsErrorCode = "13";
    public static final String InvalidBiometricsCode = "14";
    public static final String AccessCodeTypeIDNotAuthorizedCode = "15";
    public static final String ResponseBodyNotInstanceOfResponseObject = "16";
    public static final String NotificationsNotAuthorized = "17";
    public static final String FingerprintNotRegistered = "18";
    public static final String BiometricActivationCodeError = "19";
    public static final String BiometricDeactivationCodeError = "20";
    public static final String BiometricOutdatedKeyError = "21";
    public static final String AddContactToDeviceError = "22";
    public static final String NoLogsOnLogFolderError = "23";
    public static final String FlagSendLogsToMonitoringIsFalseError = "24";
    public static final String OtpSendError = "25";
    public static final String SelectProfileError = "26";
    public static final String NecessaryConfigsMissing = "27";
    public static final String OAuthTokenInvalid = "28";
    public static final String OAuthCanceled = "29";
    public static final String OpenBankConsentInvalid = "30";
    public static final String BiometricLocked = "31";
    public static final String OTPRequired = "32";
    public static final String HasConsents = "33";
    public static final String UserLocked = "34";

    /**
     * These network codes fall outside the 0 to 34 sequence above, and "4" fills a gap in it.
     */
    public static final String NetworkNotAvailableErrorCode = "1009";
    public static final String NetworkInvalidCertificateErrorCode = "4";
    public static final String NetworkTimeoutErrorCode = "1001";

    public static final String RequestCanceledErrorCode = "6";
    public static final String TransactionAuthorizationErrorCode = "7";
    /**
     * The HTTP status is stored as text like the other codes here, unlike the integer list below.
     */
    public static final String WebServerDownHttpErrorCode = "502";

    /**
     * Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException. An int status autoboxes in contains, so contains(401) is true
     * and contains(500) is false.
     */
    public static final List<Integer> WebServerSessionExpiredCodes = Arrays.asList(401, 403);
}
