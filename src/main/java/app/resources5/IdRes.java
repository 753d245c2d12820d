package app.resources5;

import za.co.melvono.africanbank.R;

/**
 * View ids of the liveness screen.
 */
public final class IdRes {
    /**
     * Both names only alias view ids from the app's R class.
     */
    public static final int progress_bar = R.id.splashProgressBar;
    public static final int status_text = R.id.loadingText;
}
