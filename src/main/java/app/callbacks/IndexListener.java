/*
 * Callback that receives the index of the selected item.
 */
package app.callbacks;

public interface IndexListener{
	void onIndexSelected(int index);
}
