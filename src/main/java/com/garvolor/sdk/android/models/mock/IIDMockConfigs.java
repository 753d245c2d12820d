package com.garvolor.sdk.android.models.mock;

import androidx.annotation.Keep;

/**
 * Outcomes that the SDK reports without running liveness or document scanning, one per step.
 */
@Keep
public class IIDMockConfigs {

    public final IIDMockConfig liveness = new IIDMockConfig();
    public final IIDMockConfig docScanning = new IIDMockConfig();

    @Keep
    public static class IIDMockConfig {
        /**
         * Null until a caller sets it, because each step's config starts with no result.
         */
        public IIDMockResult result;
    }

    @Keep
    public enum IIDMockResult {
        success,
        error
    }
}
