package app.callbacks;

/**
 * Empty listener callback
 */
public interface EmptyListenerMarker {
	// Empty
}
