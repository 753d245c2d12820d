package app.callbacks;

/**
 * Marks a screen that handles its own request errors; nothing is called through it.
 */
public interface ErrorCallback {
}
