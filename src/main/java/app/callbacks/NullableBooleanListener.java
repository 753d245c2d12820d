/*
 * Callback whose Boolean result may be null as well as true or false.
 */
package app.callbacks;

public interface NullableBooleanListener {
	void onResult(Boolean result);
}
