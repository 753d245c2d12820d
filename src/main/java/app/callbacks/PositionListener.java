/*
 * Callback that receives the position of the selected item.
 */
package app.callbacks;

public interface PositionListener {
	void onPositionSelected(int position);
}
