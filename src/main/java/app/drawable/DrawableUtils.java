/*
 * Static drawable helpers: set a view outline from a path according to the API level, build tint
 * filters and tinted drawables, stack one drawable centered over another at a size that fits
 * inside it, add the checked state to a state set, and read a color list from plain color
 * drawables. The nested helper classes only forward to Outline, so the version checks decide which
 * Outline method is reached.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Arrays;

public final class DrawableUtils {
    /**
     * On R and later any path is passed on. On Q, a path that setConvexPath rejects with
     * IllegalArgumentException leaves the outline as it was. Below Q, the path is set only when it
     * reports itself convex.
     */
    public static void setOutlineToPath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            OutlinePathHelper.setPath(outline, path);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                OutlineConvexHelper.setConvexPath(outline, path);
            } catch (IllegalArgumentException unused) {
            }
        } else if (path.isConvex()) {
            OutlineConvexHelper.setConvexPath(outline, path);
        }
    }

    /**
     * The color is the tint list's entry for the drawable's current state, with 0 when no entry
     * matches. A null list or a null mode gives no filter.
     */
    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList tintList, PorterDuff.Mode tintMode) {
        if (tintList != null && tintMode != null) {
            return new PorterDuffColorFilter(tintList.getColorForState(drawable.getState(), 0), tintMode);
        }
        return null;
    }

    public static Drawable applyTint(Drawable drawable, ColorStateList tintList, PorterDuff.Mode tintMode) {
        return applyTintMutate(drawable, tintList, tintMode, false);
    }

    /**
     * With a tint list, the drawable is wrapped and mutated so the tint does not reach drawables
     * that share its constant state, and the returned object may differ from the argument. Without
     * a tint list it is returned as given, mutated only when asked.
     */
    public static Drawable applyTintMutate(Drawable drawable, ColorStateList tintList, PorterDuff.Mode tintMode, boolean mutate) {
        if (drawable == null) {
            return null;
        }
        if (tintList != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawable, tintList);
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
        } else if (mutate) {
            drawable.mutate();
        }
        return drawable;
    }

    public static Drawable layer(Drawable base, Drawable top) {
        return layerSized(base, top, -1, -1);
    }

    /**
     * A w or h of -1 means the top layer's intrinsic size is used, falling back to the base's
     * size. A null base returns top alone and a null top returns base alone, with no layering.
     */
    public static Drawable layerSized(Drawable base, Drawable top, int w, int h) {
        if (base == null) {
            return top;
        }
        if (top == null) {
            return base;
        }
        if (w == -1) {
            w = pickIntrinsicWidth(base, top);
        }
        if (h == -1) {
            h = pickIntrinsicHeight(base, top);
        }
        // Shrink the top layer to fit inside the base while keeping its aspect ratio
        if (w > base.getIntrinsicWidth() || h > base.getIntrinsicHeight()) {
            // Example: base 100x100 and top 50x200 give f 0.25, below the base ratio 1, so h
            // becomes 100 and w becomes 25. A 200x100 top over a 100x50 base gives f 2, equal to
            // the base ratio, so w becomes 100 and h becomes 50.
            float f = (float) w / h;
            if (f >= (float) base.getIntrinsicWidth() / base.getIntrinsicHeight()) {
                w = base.getIntrinsicWidth();
                h = (int) (w / f);
            } else {
                h = base.getIntrinsicHeight();
                w = (int) (f * h);
            }
        }
        // Layer index 1 is the top drawable. Only that layer is sized and centered, and the base
        // keeps the default layer placement.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{base, top});
        layerDrawable.setLayerSize(1, w, h);
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
        return layerDrawable;
    }

    /**
     * The scan stops at the first 0 entry, treats it as a free slot, and writes the checked state
     * there in a copy. If checked appears before any 0, the same array comes back. If neither
     * appears, a copy one entry longer gets checked appended. Example: {a, 0} becomes {a,
     * checked}.
     */
    public static int[] addCheckedState(int[] stateSet) {
        for (int i = 0; i < stateSet.length; i++) {
            int state = stateSet[i];
            if (state == android.R.attr.state_checked) {
                return stateSet;
            }
            if (state == 0) {
                int[] newSet = stateSet.clone();
                newSet[i] = android.R.attr.state_checked;
                return newSet;
            }
        }
        int[] newSet2 = Arrays.copyOf(stateSet, stateSet.length + 1);
        newSet2[stateSet.length] = android.R.attr.state_checked;
        return newSet2;
    }

    public static ColorStateList getColorStateList2(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * -1 marks a drawable with no intrinsic size, so the base's height is used instead.
     */
    public static int pickIntrinsicHeight(Drawable base, Drawable top) {
        int h = top.getIntrinsicHeight();
        return h == -1 ? base.getIntrinsicHeight() : h;
    }

    public static int pickIntrinsicWidth(Drawable base, Drawable top) {
        int w = top.getIntrinsicWidth();
        return w == -1 ? base.getIntrinsicWidth() : w;
    }

    public static class OutlineConvexHelper {
        public static void setConvexPath(Outline outline, Path path) {
            outline.setConvexPath(path);
        }
    }

    public static class OutlinePathHelper {
        public static void setPath(Outline outline, Path path) {
            outline.setPath(path);
        }
    }
}
