package app.resources5;

import za.co.melvono.africanbank.R;

/**
 * Layout of the liveness screen.
 */
public final class LayoutRes {
    /**
     * An alias of the SDK liveness layout id from the app's R class.
     */
    public static final int activity_liveness = R.layout.idsdk_activity_liveness;
}
