package com.obledor.android.core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * Stand-in for the native library keysCore, which is not in the tree and could not load on the
 * JVM anyway. CoreApplicationClass loads it and reads three texts from it; under Robolectric,
 * with CoreApplicationClass instrumented (src/test/resources/robolectric.properties), the load
 * does nothing and this shadow answers the native methods. Each text comes from a system property
 * the run sets (keysCore.coreAppText, keysCore.coreEncryptKeyText, keysCore.oauthClientKey); with
 * the property unset the answer is null, as no value of the library is known. It extends
 * Robolectric's application shadow, which it stands beside for the app's application class.
 */
@Implements(value = CoreApplicationClass.class, isInAndroidSdk = false)
public class KeysCoreStandIn extends ShadowApplication {

    @Implementation
    protected String getCoreAppText() {
        return System.getProperty("keysCore.coreAppText");
    }

    @Implementation
    protected String getCoreEncryptKeyText() {
        return System.getProperty("keysCore.coreEncryptKeyText");
    }

    @Implementation
    protected String getOauthClientKey() {
        return System.getProperty("keysCore.oauthClientKey");
    }
}
