/*
 * One divider drawable is shared by all rows, and its bounds are reset for each child on every
 * draw pass. The inset comes either from the default_margin_maxi dimension or from the caller, in
 * pixels.
 */
package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import za.co.melvono.africanbank.R;

/**
 * Draws a divider below each child of the RecyclerView, inset horizontally by the left offset on both sides.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public int leftOffset;
    public Context context;

    public DividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.ic_divider);
        this.context = context;
        // The dimension resolves to pixels and is cut to an int.
        leftOffset = (int) context.getResources().getDimension(R.dimen.default_margin_maxi);
    }

    public DividerItemDecoration(Context context, int leftOffset) {
        divider = context.getResources().getDrawable(R.drawable.ic_divider);
        this.context = context;
        this.leftOffset = leftOffset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Example: with leftOffset 48 and a list 1080 pixels wide, every divider runs from x 48 to
        // x 1032.
        int left = leftOffset;
        int right = parent.getWidth() - leftOffset;

        // Only attached children are counted, so rows off screen get no divider, while the last
        // visible row does get one.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height; no offsets are reserved for it, so onDrawOver paints it
            // over whatever lies in that band.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
