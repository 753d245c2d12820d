package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This class is used to customise the divider lines between the items in a RecyclerView.
 */

public class ResourceDividerDecoration extends RecyclerView.ItemDecoration
{
    public Drawable divider;


    /**
     * The resource id is read once here, and the same drawable instance is reused for every
     * divider drawn.
     */
    public ResourceDividerDecoration(Context context, int resource) {

        divider = context.getResources().getDrawable(resource);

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
