/*
 * Supplies left-edge geometry for a side sheet: offsets, margins, drag progress and release
 * decisions. Every value is recomputed on each call from the SideSheetBehavior. progressOf maps
 * the hidden offset to 0 and the expanded offset to 1, so moving right raises progress, and
 * positive x velocity counts as moving toward the expanded end.
 */
package sidesheet.drag;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * {@link SheetEdgeHelper} specialization for a sheet anchored to the left edge. Distances grow
 * in the +x direction as the sheet transitions from hidden to expanded.
 */
public final class LeftSheetEdgeHelper extends SheetEdgeHelper {

    public final SideSheetBehavior<? extends View> sheet;

    public LeftSheetEdgeHelper(SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override
    public int getHiddenOffset() {
        // Negated sum: with Y() 300 and d0() 16, the hidden offset is -316.
        return -sheet.Y() - sheet.d0();
    }

    @Override
    public int getExpandedOffset() {
        // Clamped at zero, so f0() + d0() of -20 gives 0.
        return Math.max(0, sheet.f0() + sheet.d0());
    }

    @Override
    public int getMarginOffset() {
        return sheet.d0();
    }

    @Override
    public int getHiddenEdge() {
        return -sheet.Y();
    }

    @Override
    public <V extends View> int getSettlingPosition(V child) {
        return child.getRight() + sheet.d0();
    }

    @Override
    public int getParentEdge(CoordinatorLayout parent) {
        return parent.getLeft();
    }

    @Override
    public int getEdgeSign() {
        return 1;
    }

    @Override
    public int readLeftMargin(ViewGroup.MarginLayoutParams lp) {
        return lp.leftMargin;
    }

    @Override
    public void applyMargin(ViewGroup.MarginLayoutParams lp, int target, int marginLayoutLeft) {
        // The left margin is written only when target is at most g0(); otherwise the params are
        // left unchanged.
        if (target <= sheet.g0()) {
            lp.leftMargin = marginLayoutLeft;
        }
    }

    @Override
    public float progressOf(int left) {
        // Linear from hidden to expanded: with hidden -316 and expanded 40, left -138 gives 178 /
        // 356 = 0.5.
        final float value = ((float) left - getHiddenOffset()) / (getExpandedOffset() - getHiddenOffset());
        return value;
    }

    @Override
    public boolean isFlingingTowardsEnd(float velocityX) {
        // Positive x velocity is rightward, toward the expanded end.
        return velocityX > 0;
    }

    @Override
    public boolean shouldHide(View child) {
		final int offset = getExpandedOffset() - getHiddenOffset();

		return child.getRight() < (offset)/2;

    }


    @Override
    public boolean isHorizontalFling(float velocityX, float velocityY) {
        // Needs horizontal speed above vertical speed and a horizontal magnitude strictly above
        // h0().
        return VelocityUtils.isHorizontalDominant(velocityX, velocityY)
                && Math.abs(velocityX) > sheet.h0();
    }

    @Override
    public boolean isReleasedPastThreshold(View child, float velocityX) {
		// Projects left by velocityX times b0() and compares the magnitude with c0(): left 10,
		// velocity 500 and b0() 0.1 give 60.
		final float newLeft = child.getLeft() + velocityX * sheet.b0();

		if (Math.abs(newLeft) > sheet.c0()) {
			return true;
		}

		return false;
    }
}
