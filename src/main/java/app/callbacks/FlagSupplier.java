package app.callbacks;

/**
 * Reports whether a screen has changes the user has not saved.
 */
public interface FlagSupplier {
	/**
	 * @return true if there are unsaved changes
	 */
	boolean hasUnsavedChanges();
}
