/*
 * Each constant copies a generated string resource id, so callers pass it to Context.getString or
 * a view's setText to get the localized text rather than referring to R directly.
 */
package app.resources5;

import za.co.melvono.africanbank.R;

/**
 * Texts of the identity SDK's setup, liveness and scan states.
 */
public final class SdkResources {
    public static final int configError = R.string.idsdk_config_error;
    public static final int error_sdk_not_initialized = R.string.idsdk_sdk_not_initialized;
    public static final int error_session_finished = R.string.idsdk_session_finished;
    public static final int error_no_document_selected = R.string.idsdk_no_document_selected;
    public static final int error_scan_not_allowed = R.string.idsdk_scan_not_allowed;
    /**
     * Resolves to the no-connection text, so a missing network is reported with that wording.
     */
    public static final int error_no_network = R.string.idsdk_no_connection;
    public static final int liveness_authorizing = R.string.idsdk_liveness_authorizing;
    public static final int liveness_connecting = R.string.idsdk_liveness_connecting;
    public static final int liveness_cancelled = R.string.idsdk_liveness_cancelled;
    public static final int scan_cancelled = R.string.idsdk_scan_cancelled;
}
