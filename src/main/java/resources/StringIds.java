/*
 * Names the string resources of the walkthrough: the titles, step titles and texts for each
 * capture layout, the button labels, and two error texts. Each field is a string resource id to be
 * resolved with getString.
 */
package resources;

import za.co.melvono.africanbank.R;

/**
 * Texts of the identity SDK's walkthrough and of its submission errors.
 */
public final class StringIds {
    /**
     * One walkthrough title per flow, liveness and scan.
     */
    public static final int livenessWalkthroughTitle = R.string.idsdk_liveness_walkthrough_title;
    public static final int scanWalkthroughTitle = R.string.idsdk_scan_walkthrough_title;
    /**
     * Liveness steps have text but no title, while the single page layout has three titled steps
     * and each double page layout two, matching the step images in DrawableIds.
     */
    public static final int livenessStepOneText = R.string.idsdk_liveness_step_one;
    public static final int livenessStepTwoText = R.string.idsdk_liveness_step_two;
    public static final int livenessStepThreeText = R.string.idsdk_liveness_step_three;
    public static final int singlePageStepOneTitle = R.string.idsdk_single_page_step_one_title;
    public static final int singlePageStepOneText = R.string.idsdk_single_page_step_one_text;
    public static final int singlePageStepTwoTitle = R.string.idsdk_single_page_step_two_title;
    public static final int singlePageStepTwoText = R.string.idsdk_single_page_step_two_text;
    public static final int singlePageStepThreeTitle = R.string.idsdk_single_page_step_three_title;
    public static final int singlePageStepThreeText = R.string.idsdk_single_page_step_three_text;
    public static final int doublePageBottomStepOneTitle = R.string.idsdk_double_page_bottom_step_one_title;
    public static final int doublePageBottomStepOneText = R.string.idsdk_double_page_bottom_step_one_text;
    public static final int doublePageBottomStepTwoTitle = R.string.idsdk_double_page_bottom_step_two_title;
    public static final int doublePageBottomStepTwoText = R.string.idsdk_double_page_bottom_step_two_text;
    public static final int doublePageRightStepOneTitle = R.string.idsdk_double_page_right_step_one_title;
    public static final int doublePageRightStepOneText = R.string.idsdk_double_page_right_step_one_text;
    public static final int doublePageRightStepTwoTitle = R.string.idsdk_double_page_right_step_two_title;
    public static final int doublePageRightStepTwoText = R.string.idsdk_double_page_right_step_two_text;
    /**
     * The right-hand double page layout has its own margin title besides the shared marginTitle.
     */
    public static final int doublePageRightMarginTitle = R.string.idsdk_double_page_right_margin_title;
    public static final int marginTitle = R.string.idsdk_margin_title;
    /**
     * One label for next and one start label per flow.
     */
    public static final int nextButton = R.string.idsdk_next;
    public static final int scanStartButton = R.string.idsdk_scan_start;
    public static final int livenessStartButton = R.string.idsdk_liveness_start;
    /**
     * Same resources as MarginDirection.error_no_connection and error_not_initialized, so changing
     * either text changes both.
     */
    public static final int noConnection = R.string.idsdk_no_connection;
    public static final int sdkNotInitialized = R.string.idsdk_sdk_not_initialized;
}
