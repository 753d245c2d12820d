package com.fensatia.sdk.push;

/**
 * The kind of a push message handed to the {@link PushMessageService}.
 */
public enum PushMessageType {
	/**
	 * Reordering these constants changes their ordinals and the order values() returns.
	 */
	AUTH, CALL_TO_ACTION, USER_NOTIFICATION, CONTEXT, FENSATIA, UNRECOGNIZED
}
