/*
 * Callback that reports a boxed, possibly null, status together with a message.
 */
package app.callbacks;

public interface BooleanStringListener {
	void onResult(Boolean status, String message);
}
