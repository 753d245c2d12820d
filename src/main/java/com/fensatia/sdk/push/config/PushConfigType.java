package com.fensatia.sdk.push.config;

/**
 * The push service a {@link PushConfig} is for.
 */
public enum PushConfigType {
	/**
	 * NOT_SPECIFIED is declared first, so its ordinal is zero.
	 */
	NOT_SPECIFIED, FIREBASE_CLOUD_MESSAGING
}
