package app.callbacks;

/**
 * Basic object callback
 */
public interface ObjectListener {
	/**
	 * Receives the selected object, which is not typed.
	 */
	void onObjectSelected(Object object);
}
