/*
 * Receives either a PreviewResult on success or the Exception on failure.
 */
package app.camera.preview;

import app.camera.model.PreviewResult;

public interface PreviewCallback {
    public void onSuccess(PreviewResult code);
    public void onError(Exception e);
}
