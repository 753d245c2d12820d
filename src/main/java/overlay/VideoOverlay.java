/*
 * Draws overlay graphics with an Android Canvas into a Surface backed by a GL texture, then lets
 * GL draw that texture into a frame. drawOverlay renders through the OverlayRenderer and latches
 * the result into the texture. drawFrame sets GL state and draws through the GlEnvironment. Both
 * guard their texture work with the same lock, and release frees the GL and surface objects.
 */
package overlay;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import camera.Logger2;
import camera.aspect.Size;
import gl.GlEnvironment;
import gl.TextureBlitter;

public class VideoOverlay {
    public static final Logger2 LOG = Logger2.create(VideoOverlay.class.getSimpleName());
    public final Object lock = new Object();

    public GlEnvironment glEnv;
    public OverlayRenderer renderer;
    public SurfaceTexture texture;
    public Surface surface;
    public TextureBlitter frameCopier;

    /**
     * Order matters: the SurfaceTexture and TextureBlitter need the GlEnvironment's texture id,
     * and the buffer size sets the size of canvases later locked from the Surface.
     */
    public VideoOverlay(OverlayRenderer renderer, Size overlayLayoutSize) {
        this.renderer = renderer;
        this.glEnv = new GlEnvironment();
        this.texture = new SurfaceTexture(this.glEnv.getTexture().getId());
        this.texture.setDefaultBufferSize(overlayLayoutSize.getWidth(), overlayLayoutSize.getHeight());
        this.surface = new Surface(this.texture);
        this.frameCopier = new TextureBlitter(this.glEnv.getTexture().getId());
    }

    /**
     * Sets fixed GL capability and blend state, then draws under the lock so it cannot overlap the
     * texture update in drawOverlay.
     */
    public void drawFrame(long timestampNanos) {
        GLES20.glDisable(2884);
        GLES20.glDisable(2929);
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(770, 771);
        synchronized (this.lock) {
            this.glEnv.draw(timestampNanos);
        }
    }

    public void drawOverlay(OverlayRenderer.CaptureMode captureMode) {
        try {
            // On Surface.OutOfResourcesException the canvas step is skipped with a warning, but
            // the texture update below still runs.
            Canvas canvas = this.renderer.getHardwareCanvasEnabled() ? this.surface.lockHardwareCanvas() : this.surface.lockCanvas(null);
            // Clears to fully transparent first, so the renderer starts from an empty canvas
            // rather than the previous frame.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            this.renderer.draw(captureMode, canvas);
            this.surface.unlockCanvasAndPost(canvas);
        } catch (Surface.OutOfResourcesException e) {
            LOG.warn("Got Surface.OutOfResourcesException while drawing video overlays", e);
        }
        synchronized (this.lock) {
            this.frameCopier.prepare();
            this.texture.updateTexImage();
        }
        // Writes the texture's current transform into the array from glEnv.getTextureTransform(),
        // which getTextureMatrix() also returns.
        this.texture.getTransformMatrix(this.glEnv.getTextureTransform());
    }

    public float[] getTextureMatrix() {
        return this.glEnv.getTextureTransform();
    }

    /**
     * Each field is released and then nulled, so a second call finds nothing to free.
     */
    public void release() {
        if (this.frameCopier != null) {
            this.frameCopier.release();
            this.frameCopier = null;
        }
        if (this.texture != null) {
            this.texture.release();
            this.texture = null;
        }
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        if (this.glEnv != null) {
            this.glEnv.release();
            this.glEnv = null;
        }
    }
}
