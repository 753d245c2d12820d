package com.fensatia.sdk.callstoaction;

/**
 * Describes the state of a {@link CallToActionService}'s
 * synchronization.
 *
 */
public enum CallToActionSyncState {
	/**
	 * Data is up to date with latest changes.
	 */
	SYNCED,
	
	/**
	 * Data is syncing at the moment.
	 */
	SYNCING,
	
	/**
	 * There has been an issue syncing data.
	 */
	ERROR 

}
