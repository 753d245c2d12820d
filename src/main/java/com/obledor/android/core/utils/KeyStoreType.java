/*
 * Names keystore entries by purpose: getName adds "|" and the application's text to the prefix, so
 * AES_RANDOM with text X gives "AESRandomKey|X".
 */
package com.obledor.android.core.utils;

import com.obledor.android.core.CoreApplicationClass;

public enum KeyStoreType {
	AES_RANDOM("AESRandomKey"),
	AUTHENTICATION_KEY("authenticationKey"),
	FINGERPRINT_KEY("fingerprintKey"),
	FINGERPRINT_OAUTH_KEY("fingerprintOAuthKey"),
	DEVICE_AUTHENTICATION_KEY("deviceAuthenticationKey"),
	DEFAULT_KEY("defaultKey");

	private String prefix;

	KeyStoreType(String prefix){
		this.prefix = prefix;
	}

	public String getName(){
		// Put app text after all of users keys names
		return prefix + "|" + CoreApplicationClass.getInstance().getAppText();
	}
}
