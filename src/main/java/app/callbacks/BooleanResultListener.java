package app.callbacks;

/**
 * Boolean result callback
 */
public interface BooleanResultListener {
	/**
	 * Receives a single boolean value.
	 */
	void onBooleanResult(boolean value);
}
