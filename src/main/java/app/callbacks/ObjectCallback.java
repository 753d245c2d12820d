package app.callbacks;

/**
 * Basic callback for passing objects
 */
public interface ObjectCallback {
	/**
	 * Receives a result object, which is not typed.
	 */
	void onObjectResult(Object obj);
}
