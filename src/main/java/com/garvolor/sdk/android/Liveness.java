package com.garvolor.sdk.android;

import android.content.Context;

import androidx.annotation.Keep;

import com.garvolor.sdk.android.activities.manager.LivenessManager;
import com.garvolor.sdk.android.customization.IIDLivenessConfig;
import com.garvolor.sdk.android.interfaces.IIDLivenessResult;

/**
 * Class to implement the Facial Recognition - Liveness functions
 */
@Keep
public class Liveness {

    /**
     * Internal tag for logging
     */
    public static String INTERNAL_TAG = Liveness.class.getSimpleName() + ": ";

    /**
     * Function to determine if the device is supported. Returns true if supported.
     * @return true if supported
     */
    public static boolean isLivenessSupported() {
        // Static, so support can be checked before getInstance is called or a config is set.
        return LivenessManager.isSupported();
    }

    /**
     * The config object to use while scanning liveness
     */
    private IIDLivenessConfig config = null;

    /**
     * Assert the liveness of the user.
     * @param context the activity context
     * @param frameLoggingEnabled flag to tell if frames must be grabbed
     * @param IIDLivenessResultListener pass a class that implements {@link IIDLivenessResult} to receive the
     *                                   callback on either success or error
     */
    public void assertLiveness(Context context,
                               boolean frameLoggingEnabled,
                               IIDLivenessResult IIDLivenessResultListener) {
        // The config field is not passed here; whatever reads the liveness config must fetch it
        // through getInstance().getConfig().
        LivenessManager.startLiveness(context, frameLoggingEnabled, IIDLivenessResultListener);
    }

    /**
     * Singleton instance of liveness
     */
    private static final Liveness liveness = new Liveness();
    /**
     * Get the instance of the Liveness
     * @return a singleton instance of the Liveness
     */
    public static Liveness getInstance() {
        // Eager singleton; OneIdentity.assertLiveness and setConfig both go through this instance.
        return liveness;
    }

    /**
     * Get the liveness configuration. Will always return the updated config object.
     * @return the updated config object
     */
    public IIDLivenessConfig getConfig() {
        // Lazily creates a default so callers never get null, even after setConfig(null).
        if (config == null)
            config = new IIDLivenessConfig();
        return config;
    }

    /**
     * Pass the object {@link IIDLivenessConfig} to customize the SDK.
     * @param config Update this object and then pass to this function
     */
    public void setConfig(IIDLivenessConfig config) {
        this.config = config;
    }

}
