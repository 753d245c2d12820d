package provider;

import android.content.Context;

import com.obledor.android.core.CoreApplicationClass;

/**
 * Stand-in for the tracing agent's context provider (see tracing.TracerW): the application's
 * context.
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static Context get() {
        return CoreApplicationClass.getInstance().getApplicationContext();
    }
}
