/*
 * Forwards almost every drawing, sizing, state and tint call to one wrapped drawable, so the
 * wrapper looks and sizes itself exactly as that drawable does. The wrapper also registers itself
 * as the wrapped drawable's callback. Invalidate and schedule requests from the inner drawable
 * then come back through the wrapper and are re-issued as its own, reaching whatever callback the
 * wrapper has. Tint, hotspot and auto-mirror calls go through DrawableCompat so they work on older
 * platform levels.
 */
package drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback
{
	/**
	 * Assigning this field directly skips the callback swap done in setWrappedDrawable, so the new
	 * drawable's invalidations would not reach this wrapper.
	 */
	public Drawable wrapped;

    public DrawableWrapper(Drawable wrapped) 
    {
        this.setWrappedDrawable(wrapped);
    }

    /**
     * Detaches the old drawable's callback before attaching the new one, so only the current
     * drawable routes redraws here; null only detaches, and the forwarding methods need a non-null
     * drawable afterwards.
     */
    public void setWrappedDrawable(Drawable wrapped) 
    {
        if (this.wrapped != null) 
        {
            this.wrapped.setCallback(null);
        }
        this.wrapped = wrapped;
        if (wrapped != null) 
        {
            wrapped.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) 
    {
        this.wrapped.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() 
    {
        return this.wrapped.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() 
    {
        return this.wrapped.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() 
    {
        return this.wrapped.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() 
    {
        return this.wrapped.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() 
    {
        return this.wrapped.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() 
    {
        return this.wrapped.getMinimumWidth();
    }

    @Override
    public int getOpacity() 
    {
        return this.wrapped.getOpacity();
    }

    @Override
    public boolean getPadding(Rect padding) 
    {
        return this.wrapped.getPadding(padding);
    }

    @Override
    public int[] getState() 
    {
        return this.wrapped.getState();
    }

    @Override
    public Region getTransparentRegion() 
    {
        return this.wrapped.getTransparentRegion();
    }

    /**
     * The source drawable is ignored; any invalidation from the wrapped drawable becomes a redraw
     * request for the wrapper itself.
     */
    @Override
    public void invalidateDrawable(Drawable who) 
    {
        this.invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() 
    {
        return DrawableCompat.isAutoMirrored(this.wrapped);
    }

    @Override
    public boolean isStateful() 
    {
        return this.wrapped.isStateful();
    }

    @Override
    public void jumpToCurrentState() 
    {
        this.wrapped.jumpToCurrentState();
    }

    /**
     * Runs when setBounds changes the wrapper's bounds; passing them unchanged makes the inner
     * drawable fill exactly the wrapper's area.
     */
    @Override
    public void onBoundsChange(Rect bounds) 
    {
        this.wrapped.setBounds(bounds);
    }

    /**
     * The inner result is returned so the framework knows whether the level change needs a redraw.
     */
    @Override
    public boolean onLevelChange(int level) 
    {
        return this.wrapped.setLevel(level);
    }

    /**
     * scheduleSelf posts the runnable under the wrapper, so the host sees the wrapper rather than
     * the inner drawable as its owner.
     */
    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) 
    {
        this.scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) 
    {
        this.wrapped.setAlpha(alpha);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) 
    {
        DrawableCompat.setAutoMirrored(this.wrapped, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) 
    {
        this.wrapped.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter cf) 
    {
        this.wrapped.setColorFilter(cf);
    }

    @Override
    public void setDither(boolean dither) 
    {
        this.wrapped.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) 
    {
        this.wrapped.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) 
    {
        DrawableCompat.setHotspot(this.wrapped, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) 
    {
        DrawableCompat.setHotspotBounds(this.wrapped, left, top, right, bottom);
    }

    /**
     * Only the inner drawable's state changes here; getState also reads from the inner drawable,
     * so the two stay consistent.
     */
    @Override
    public boolean setState(int[] stateSet) 
    {
        return this.wrapped.setState(stateSet);
    }

    @Override
    public void setTint(int tint) 
    {
        DrawableCompat.setTint(this.wrapped, tint);
    }

    @Override
    public void setTintList(ColorStateList tint) 
    {
        DrawableCompat.setTintList(this.wrapped, tint);
    }

    @Override
    public void setTintMode(android.graphics.PorterDuff.Mode tintMode) 
    {
        DrawableCompat.setTintMode(this.wrapped, tintMode);
    }

    /**
     * Because || short-circuits, the wrapped drawable is only told when the wrapper's own
     * visibility did not change; for example, showing a hidden wrapper returns true from super and
     * skips the inner call.
     */
    @Override
    public boolean setVisible(boolean visible, boolean restart) 
    {
        return super.setVisible(visible, restart) || this.wrapped.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) 
    {
        this.unscheduleSelf(what);
    }
}
