package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import za.co.melvono.africanbank.R;

/**
 * Divider item decoration for RecyclerViews.The only difference from the ResourceDividerDecoration
 * is that the integer resource is hardcoded here instead of being passed as an argument.
 */

public class FixedDividerDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;


    /**
     * Reads the fixed drawable once at construction; every list using this decoration shares that
     * same divider.
     */
    public FixedDividerDecoration(Context context) {

     divider = context.getResources().getDrawable(R.drawable.list_divider);

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Get the left and right offset of the items view
        int left = parent.getPaddingLeft();
        int right = parent.getWidth();

        // Get the number of items in the list
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            // Get the current item
            View child = parent.getChildAt(i);

            // Get the params of the item
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // Calculate the top of the divider below the item
            int top = child.getBottom() + params.bottomMargin;

            // Calculate the bottom of the divider
            int bottom = top + divider.getIntrinsicHeight();

            // Set the dimensions of the divider Rect
            divider.setBounds(left, top, right, bottom);

            // Draw the divider
            divider.draw(c);
        }
    }
}
