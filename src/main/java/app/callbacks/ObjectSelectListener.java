package app.callbacks;

/**
 * Object selection callback
 */
public interface ObjectSelectListener {
	/**
	 * Receives the chosen object, which is not typed.
	 */
	void onObjectChosen(Object object);
}
