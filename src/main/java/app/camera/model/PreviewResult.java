package app.camera.model;

/**
 * The outcome of a preview request, handed to PreviewCallback.onSuccess.
 */
public class PreviewResult {
}
