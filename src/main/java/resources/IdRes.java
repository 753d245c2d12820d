/*
 * Gives the walkthrough and failure screens' code fixed names for the view ids they look up, so a
 * layout id can be renamed here in one place.
 */
package resources;

import za.co.melvono.africanbank.R;

/**
 * View ids of the identity SDK's walkthrough and failure screens.
 */
public final class IdRes {
    public static final int viewPager = R.id.viewPager;
    public static final int dotsContainer = R.id.dotsContainer;
    public static final int firstDot = R.id.firstDot;
    /**
     * Several names differ from their ids: the action button is walkthroughCompactButton, the
     * title walkthroughBannerTitle, and further down the progress bar and status text are
     * splashProgressBar and loadingText.
     */
    public static final int actionButton = R.id.walkthroughCompactButton;
    public static final int contentLayout = R.id.contentLayout;
    public static final int titleText = R.id.walkthroughBannerTitle;
    public static final int failure_root = R.id.failure_root;
    public static final int failure_heading = R.id.failure_heading;
    public static final int failure_layout = R.id.failure_layout;
    public static final int failure_message = R.id.failure_message;
    public static final int tips_layout = R.id.tips_layout;
    public static final int tips_list = R.id.tips_list;
    public static final int tip_icon = R.id.tip_icon;
    public static final int tip_text = R.id.tip_text;
    public static final int progress_bar = R.id.splashProgressBar;
    public static final int status_text = R.id.loadingText;
}
