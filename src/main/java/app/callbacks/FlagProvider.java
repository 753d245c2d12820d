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
}
