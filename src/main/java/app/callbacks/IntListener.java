/*
 * Callback that receives a chosen int value, passed as count.
 */
package app.callbacks;

public interface IntListener {
	void onValueSelected(int count);
}
