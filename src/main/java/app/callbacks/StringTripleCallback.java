/*
 * Callback that receives three string results in a single call.
 */
package app.callbacks;

public interface StringTripleCallback {
	void onStringsResult(String arg1, String arg2, String arg3);
}
