package models;

import android.content.Context;
import android.content.res.Resources;

import com.obledor.android.core.CoreApplicationClass;

/**
 * Gives access to the application's context and resources where no Context is at hand.
 */
public final class AppResources {

    private AppResources() {
    }

    public static Context getContext() {
        // Always the application context, never an activity's, so it carries no activity theme.
        return CoreApplicationClass.getInstance().getApplicationContext();
    }

    /**
     * Alias of getContext; returns the same context.
     */
    public static Context getInstance() {
        return getContext();
    }

    /**
     * Alias of getContext.
     */
    public static Context get() {
        return getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * Alias of getResources.
     */
    public static Resources getResources2() {
        return getResources();
    }
}
