/*
 * Callback with a single action method that takes no arguments and returns nothing.
 */
package app.callbacks;

public interface SimpleActionListener {
	void onAction();
}
