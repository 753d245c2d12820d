package app.callbacks;

import za.co.melvono.africanbank.Objects.PocketUserList;

/**
 * Interface for Pocket User callback
 */
public interface PocketUserListener {
	/**
	 * Notified when a pocket user is selected.
	 */
	void onPocketUserSelected(PocketUserList pocketUserList);
}
