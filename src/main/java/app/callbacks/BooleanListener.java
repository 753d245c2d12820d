/*
 * Callback that reports a single boolean status as its result.
 */
package app.callbacks;

public interface BooleanListener {
	void onResult(boolean status);
}
