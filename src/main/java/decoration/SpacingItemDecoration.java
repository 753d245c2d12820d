/*
 * Adds horizontal spacing to RecyclerView items: a left gap before the first item and, optionally,
 * extra margins around the last one.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public boolean lastItemMargin = false;

    public SpacingItemDecoration(Context context, boolean lastItemMargin) {
        // 10 dp converted to pixels for the current screen; at density 2.0 this gives 20 px.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        this.lastItemMargin = lastItemMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // if the view is not yet attached, we just ignore it
        if (position == RecyclerView.NO_POSITION)
            return;

        // Add spacing before the first item
        if (position == 0) {
            outRect.left = spacing;
        }

        // Adjust spacing around the last item
        if (lastItemMargin) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null && position == adapter.getItemCount() - 1) {
                // left is a literal 10 px, not the converted spacing. In a one-item list, position
                // 0 is also the last item, so the first-item gap is replaced and the result is
                // left 10, with top and right at spacing.
                outRect.left = 10;
                outRect.top = outRect.right = spacing;
            }
        }

    }
}
