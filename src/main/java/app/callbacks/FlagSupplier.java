package app.callbacks;

/**
 * Reports whether something is enabled.
 */
public interface FlagSupplier {
	/**
	 * @return true if enabled
	 */
	boolean isEnabled();
}
