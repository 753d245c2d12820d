/*
 * Shows the system screen that asks the user to confirm the device credential, and reports the
 * outcome through the static NewKeyStoreHelper.authCallback. onCreate asks KeyguardManager for the
 * confirmation intent and starts it for a result. onActivityResult then passes true for RESULT_OK
 * and false otherwise, and finishes the activity. The callback must be assigned before launch;
 * when it is null, the result is dropped.
 */
package com.obledor.android.core.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.AppResources;

public class KeyStoreAuthenticationActivity extends Activity {
    /**
     * Used to identify credential request
     */
    private static int KEY_STORE_REQUEST_CODE = 85;

    /**
     * Builds the intent that starts this activity in a new task.
     *
     * @return the intent to start this activity
     */
    public static Intent newIntentToCallActivity(){
        Context context = CoreApplicationClass.getInstance().getContext();
        Intent intent = new Intent(context, KeyStoreAuthenticationActivity.class);
        // The application context is not an activity, so NEW_TASK is needed to start an activity
        // from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            // Takes the base context's full configuration, locale included, and keeps only the
            // uiMode from the requested override.
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void attachBaseContext(Context baseContext) {
        // Wraps the base context with the app's locale configuration before anything reads
        // resources.
        super.attachBaseContext(baseContext.createConfigurationContext(LocaleUtils.applyLocaleDefinitionsContext()));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == KEY_STORE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (NewKeyStoreHelper.authCallback != null) {
                    NewKeyStoreHelper.authCallback.onAuthenticationResult(true);
                }
            } else {
                if (NewKeyStoreHelper.authCallback != null) {
                    NewKeyStoreHelper.authCallback.onAuthenticationResult(false);
                }
            }
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "keyguard" is the value of Context.KEYGUARD_SERVICE; the screen's title and description
        // come from the fingerprint strings.
        KeyguardManager keyguardManager = (KeyguardManager)getSystemService("keyguard");
        Intent i = keyguardManager.createConfirmDeviceCredentialIntent(
                getResources().getString(AppResources.string.fingerprint_hint), getResources().getString(
                        AppResources.string.fingerprint_description));
        // A null intent means no secure lock screen is set; the callback then reports false and
        // the activity finishes.
        if(i != null) {
            startActivityForResult(i, KEY_STORE_REQUEST_CODE);
        } else {
            if (NewKeyStoreHelper.authCallback != null) {
                NewKeyStoreHelper.authCallback.onAuthenticationResult(false);
            }
            finish();
        }
    }
}
