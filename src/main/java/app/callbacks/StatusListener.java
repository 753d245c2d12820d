/*
 * Callback for a status that is updated with an int and a string, confirmed, or dismissed.
 */
package app.callbacks;

/**
 * Status callback
 */
public interface StatusListener {
	void onStatusUpdated(int x, String y);

	void onStatusConfirmed();

	void onStatusDismissed();
}
