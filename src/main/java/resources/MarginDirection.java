/*
 * Holds two unrelated sets of constants: four plain side codes for a walkthrough page's margins,
 * and the string resource ids of the liveness and scan screens' errors, capture feedback, failure
 * headings and tips. Only the side codes are literals; every other field is read from R.string.
 */
package resources;

import za.co.melvono.africanbank.R;

/**
 * The sides of a walkthrough page's margins, and the texts of the liveness and scan failures.
 */
public final class MarginDirection {
    /**
     * The sides are numbered 0 to 3 in the order left, top, right, bottom; they are plain codes
     * compared by value, not resource ids, so their numbers must stay distinct.
     */
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    /**
     * Error texts for camera, capture, detector, data, network, server, timeout and device
     * problems; each is a resource id to be resolved with getString.
     */
    public static final int error_camera = R.string.idsdk_error_camera;
    public static final int error_capture_active = R.string.idsdk_error_capture_active;
    public static final int error_face_detector = R.string.idsdk_error_face_detector;
    public static final int error_generic = R.string.idsdk_error_generic;
    public static final int error_invalid_data = R.string.idsdk_error_invalid_data;
    public static final int error_multi_window = R.string.idsdk_error_multi_window;
    public static final int error_network = R.string.idsdk_error_network;
    public static final int error_server = R.string.idsdk_error_server;
    public static final int error_timeout = R.string.idsdk_error_timeout;
    public static final int error_unexpected = R.string.idsdk_error_unexpected;
    public static final int error_unsupported_device = R.string.idsdk_error_unsupported_device;
    /**
     * Feedback texts, one per face or lighting condition.
     */
    public static final int feedback_eyes_closed = R.string.idsdk_feedback_eyes_closed;
    public static final int feedback_face_too_close = R.string.idsdk_feedback_face_too_close;
    public static final int feedback_face_too_far = R.string.idsdk_feedback_face_too_far;
    public static final int feedback_misaligned_face = R.string.idsdk_feedback_misaligned_face;
    public static final int feedback_obscured_face = R.string.idsdk_feedback_obscured_face;
    public static final int feedback_sunglasses = R.string.idsdk_feedback_sunglasses;
    public static final int feedback_too_bright = R.string.idsdk_feedback_too_bright;
    public static final int feedback_too_dark = R.string.idsdk_feedback_too_dark;
    public static final int feedback_too_much_movement = R.string.idsdk_feedback_too_much_movement;
    public static final int liveness_error_format = R.string.idsdk_liveness_error_format;
    public static final int liveness_failure_format = R.string.idsdk_liveness_failure_format;
    public static final int liveness_failure_heading = R.string.idsdk_liveness_failure_heading;
    public static final int liveness_failure_title = R.string.idsdk_liveness_failure_title;
    /**
     * Tip texts come in threes for each flow; their icons are in DrawableIds, where the first icon
     * is shared by both flows.
     */
    public static final int liveness_tip_first = R.string.idsdk_liveness_tip_first;
    public static final int liveness_tip_second = R.string.idsdk_liveness_tip_second;
    public static final int liveness_tip_third = R.string.idsdk_liveness_tip_third;
    public static final int scan_failure_heading = R.string.idsdk_scan_failure_heading;
    public static final int scan_failure_title = R.string.idsdk_scan_failure_title;
    public static final int scan_tip_first = R.string.idsdk_scan_tip_first;
    public static final int scan_tip_second = R.string.idsdk_scan_tip_second;
    public static final int scan_tip_third = R.string.idsdk_scan_tip_third;
    /**
     * The first two reuse the resources that StringIds names noConnection and sdkNotInitialized,
     * so changing either text changes both.
     */
    public static final int error_no_connection = R.string.idsdk_no_connection;
    public static final int error_not_initialized = R.string.idsdk_sdk_not_initialized;
    public static final int error_liveness_unavailable = R.string.idsdk_liveness_unavailable;
    public static final int productId = R.string.scannerOCRError;
}
