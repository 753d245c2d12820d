package app.callbacks;

/**
 * Navigation callback
 */
public interface NavigationListener {
	/**
	 * Up, back and forward navigation events.
	 */
	void onNavigateUp();

	void onNavigateBack();

	void onNavigateForward();
}
