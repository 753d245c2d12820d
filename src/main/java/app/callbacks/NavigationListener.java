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

	/**
	 * The three actions of the options dialog.
	 */
	void onActionCardClicked();
	void onActionAlternativeClicked();
	void onExtraButtonClicked();
}
