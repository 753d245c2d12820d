package com.obledor.android.core.features.constants;

public class CoreConstants {

    public static final char EMPTY_CHAR = '\u0000';

    public static final String EMPTY_STRING = "";

    public static final String SERVICE_TIMEOUT_ERROR = "COR:0001";
    public static final String SERVICE_STATUS_OK = "Ok";
    public static final String FIRST_RUN = "app_first_time_run";
    public static final String NO_INTERNET_CONNECTION_BROADCAST = "no_internet_connection";
    public static final String REFRESH_ACCOUNTS_BROADCAST = "refreshAccounts";

    public static final String SERVICE_SESSION_LOST_CODE = "COR:0002";
    public static final String NEW_SERVICE_SESSION_LOST_CODE = "APP:128";
    public static final String SECURITY_CENTER_SESSION_EXPIRED = "-2";

    public static final String MW_SERVICES_INVALID_SESSION = "APP:43";

    public static final String SC_SESSION_EXPIRED = "SC:-2";

    public static final String GMT_STRING = "GMT";

    public static final String SHOW_ERROR_MESSAGE_SERVICE_NO_SESSION = "showErrorMessageServiceNoSession";
}
