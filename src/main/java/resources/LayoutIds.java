package resources;

import za.co.melvono.africanbank.R;

/**
 * Layouts of the identity SDK's walkthrough and failure screens.
 */
public final class LayoutIds {
    /**
     * The views looked up through IdRes must exist in these layouts.
     */
    public static final int activityWalkthrough = R.layout.idsdk_activity_walkthrough;
    public static final int activity_failure = R.layout.idsdk_activity_failure;
    public static final int item_failure_tip = R.layout.idsdk_item_failure_tip;
}
