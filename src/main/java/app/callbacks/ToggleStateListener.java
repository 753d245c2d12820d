/*
 * Callback told of a new boolean state, or told that the state was reset.
 */
package app.callbacks;

public interface ToggleStateListener {
	void onStateChanged(boolean state);
	void onStateReset();
}
