/*
 * Maps the picture slots of the walkthrough and failure screens to drawables. Only the two
 * indicator dots have artwork of their own; every other slot, from the page margin pictures to the
 * step images and tip icons, points to the same placeholder drawable.
 */
package resources;

import za.co.melvono.africanbank.R;

/**
 * Pictures of the identity SDK's walkthrough and failure screens. The SDK's own artwork is not in
 * the tree: its pictures and tip icons all show the placeholder frame.
 */
public final class DrawableIds {
    /**
     * The selected and unselected dots of the page indicator.
     */
    public static final int dotSelected = R.drawable.ic_indicator_active;
    public static final int dotUnselected = R.drawable.ic_indicator_inactive;
    /**
     * Because every slot below shares one resource, giving a slot its own picture means pointing
     * only that field at a new drawable; changing the placeholder itself changes all of them at
     * once.
     */
    public static final int doublePageBottomMarginFirst = R.drawable.idsdk_picture_placeholder;
    public static final int doublePageBottomMarginFourth = R.drawable.idsdk_picture_placeholder;
    public static final int doublePageBottomMarginSecond = R.drawable.idsdk_picture_placeholder;
    public static final int doublePageBottomMarginThird = R.drawable.idsdk_picture_placeholder;
    public static final int doublePageBottomStepOneImage = R.drawable.idsdk_picture_placeholder;
    public static final int doublePageBottomStepTwoImage = R.drawable.idsdk_picture_placeholder;
    public static final int doublePageRightMarginFirst = R.drawable.idsdk_picture_placeholder;
    public static final int doublePageRightMarginFourth = R.drawable.idsdk_picture_placeholder;
    public static final int doublePageRightMarginSecond = R.drawable.idsdk_picture_placeholder;
    public static final int doublePageRightMarginThird = R.drawable.idsdk_picture_placeholder;
    public static final int doublePageRightStepOneImage = R.drawable.idsdk_picture_placeholder;
    public static final int doublePageRightStepTwoImage = R.drawable.idsdk_picture_placeholder;
    /**
     * The liveness and scan tips have their own second and third icons but share ic_tip_first;
     * their texts are the liveness_tip and scan_tip entries in MarginDirection.
     */
    public static final int ic_liveness_tip_second = R.drawable.idsdk_picture_placeholder;
    public static final int ic_liveness_tip_third = R.drawable.idsdk_picture_placeholder;
    public static final int ic_scan_tip_second = R.drawable.idsdk_picture_placeholder;
    public static final int ic_scan_tip_third = R.drawable.idsdk_picture_placeholder;
    public static final int ic_tip_first = R.drawable.idsdk_picture_placeholder;
    /**
     * Liveness has three step images, the single page layout three and each double page layout
     * two, matching the step texts in StringIds.
     */
    public static final int livenessStepOneImage = R.drawable.idsdk_picture_placeholder;
    public static final int livenessStepThreeImage = R.drawable.idsdk_picture_placeholder;
    public static final int livenessStepTwoImage = R.drawable.idsdk_picture_placeholder;
    public static final int singlePageMarginFirst = R.drawable.idsdk_picture_placeholder;
    public static final int singlePageMarginFourth = R.drawable.idsdk_picture_placeholder;
    public static final int singlePageMarginSecond = R.drawable.idsdk_picture_placeholder;
    public static final int singlePageMarginThird = R.drawable.idsdk_picture_placeholder;
    public static final int singlePageStepOneImage = R.drawable.idsdk_picture_placeholder;
    public static final int singlePageStepThreeImage = R.drawable.idsdk_picture_placeholder;
    public static final int singlePageStepTwoImage = R.drawable.idsdk_picture_placeholder;
}
