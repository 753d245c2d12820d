package app.callbacks;

/**
 * Flag provider
 */
public interface FlagProvider {
	/**
	 * Is the flag set?
	 * @return state of the flag
	 */
	boolean isFlagged();

	/**
	 * The name the callers ask the flag by.
	 */
	default boolean isValid() {
		return isFlagged();
	}
}
