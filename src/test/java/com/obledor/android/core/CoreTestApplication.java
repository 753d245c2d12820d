package com.obledor.android.core;

import android.app.Activity;

/**
 * The core's application as the app subclasses it: no activity on top, and the encrypt key the
 * app hands the core through getEncryptTextKey.
 */
public class CoreTestApplication extends CoreApplicationClass {

    /**
     * No activity is in front during these tests.
     */
    @Override
    public Activity getTopActivity() {
        return null;
    }

    @Override
    public String getEncryptTextKey() {
        // A fixed key that the core reads through getEncryptTextKey in every test.
        return "core-test-key";
    }
}
