/*
 * Supplies right-edge geometry for a side sheet. The hidden offset is g0() and the expanded offset
 * lies to its left, so progressOf is 0 at g0() and 1 at the expanded offset, and negative x
 * velocity counts as moving toward the expanded end. Margins are written to rightMargin, and
 * release decisions compare the child's left edge or projected right edge with values read from
 * the behaviour.
 */
package sidesheet.drag;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * {@link SheetEdgeHelper} specialization for a sheet anchored to the right edge. Distances grow
 * in the -x direction as the sheet transitions from hidden to expanded.
 */
public final class RightSheetEdgeHelper extends SheetEdgeHelper {

    public final SideSheetBehavior<? extends View> sheet;

    public RightSheetEdgeHelper(SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override
    public int getHiddenOffset() {
        return sheet.g0();
    }

    @Override
    public int getExpandedOffset() {
        // g0() 1080, Y() 300 and d0() 16 give 764; the result is clamped so it never goes below 0.
        return Math.max(0, getHiddenOffset() -sheet.Y() - sheet.d0());
    }

    @Override
    public int getMarginOffset() {
        return sheet.g0();
    }

    @Override
    public int getHiddenEdge() {
        return getExpandedOffset();
    }

    @Override
    public <V extends View> int getSettlingPosition(V child) {
        return child.getLeft() - sheet.d0();
    }

    @Override
    public int getParentEdge(CoordinatorLayout parent) {
        return parent.getRight();
    }

    @Override
    public int getEdgeSign() {
        return 0;
    }

    @Override
    public int readLeftMargin(ViewGroup.MarginLayoutParams lp) {
        return lp.rightMargin;
    }

    @Override
    public void applyMargin(ViewGroup.MarginLayoutParams lp, int target, int marginLayoutLeft) {
        // Sets rightMargin to the gap to g0(): with g0() 1080 and target 900 it is 180; targets
        // above g0() leave it unchanged.
        final int hiddenOffset = sheet.g0();
        if (target <= hiddenOffset) {
            lp.rightMargin = hiddenOffset - target;
        }
    }

    @Override
    public float progressOf(int left) {
        // With hidden 1080 and expanded 764, left 922 gives 158 / 316 = 0.5.
        final float value = (getHiddenOffset() - ((float) left))/ (getHiddenOffset() - getExpandedOffset());
        return value;
    }

    @Override
    public boolean isFlingingTowardsEnd(float velocityX) {
        // Negative x velocity is leftward, which is the direction from hidden toward expanded.
        return velocityX < 0;
    }

    @Override
    public boolean shouldHide(View child) {
        // Hides when left is past the midpoint: (1080 + 764) / 2 = 922, so left 923 hides and 922
        // does not.
        return child.getLeft() > (getHiddenOffset() + getExpandedOffset())/2;
    }

    @Override
    public boolean isHorizontalFling(float velocityX, float velocityY) {
        return VelocityUtils.isHorizontalDominant(velocityX, velocityY)
                && Math.abs(velocityX) > sheet.h0();
    }

    @Override
    public boolean isReleasedPastThreshold(View child, float velocityX) {
        // Projects right by velocityX times b0(): right 1080, velocity -2000 and b0() 0.1 give
        // 880, whose magnitude is compared with c0().
        float newRight = child.getRight() + velocityX * sheet.b0();
        if (Math.abs(newRight) > sheet.c0())
        {
            return true;
        }
        return false;
    }
}
