/*
 * Callback that receives a new string value whenever it changes.
 */
package app.callbacks;

public interface StringListener {
	void onValueChanged(String value);
}
