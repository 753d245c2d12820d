/*
 * A pluggable drawer that paints onto a Canvas for the capture modes it reports supporting.
 */
package overlay;

import android.graphics.Canvas;

public interface OverlayRenderer {
    void draw(CaptureMode captureMode, Canvas canvas);

    boolean getHardwareCanvasEnabled();

    boolean supportsMode(CaptureMode captureMode);

    public enum CaptureMode {
        PREVIEW,
        PICTURE_SNAPSHOT,
        VIDEO_SNAPSHOT
    }
}
