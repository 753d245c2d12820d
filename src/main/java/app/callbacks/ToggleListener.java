/*
 * Callback with one boolean method for each of six states: active, expanded, selected, checked,
 * enabled and visibility.
 */
package app.callbacks;

public interface ToggleListener {
	void onActiveChanged(boolean value);
	void onExpandedChanged(boolean value);
	void onSelectedChanged(boolean value);
	void onCheckedChanged(boolean value);
	void onEnabledChanged(boolean value);
	void onVisibilityChanged(boolean value);
}
