/*
 * Callback with a single trigger method that takes no arguments and returns nothing.
 */
package app.callbacks;

public interface SimpleListener {
	void onTriggered();
}
