package app.callbacks;

/**
 * String triple callback
 */
public interface StringTripleListener {
	/**
	 * Receives three selected strings in a fixed order.
	 */
	void onStringsSelected(String arg1, String arg2, String arg3);
}
