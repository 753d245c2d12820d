package com.fensatia.sdk.callstoaction;

/**
 * The kind of a {@link CallToAction}.
 */
public enum CallToActionType {
	/**
	 * AUTH is the only kind of call to action.
	 */
	AUTH
}
