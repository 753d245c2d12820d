/*
 * Adds a top offset of the given size to the first adapter item only, so the list starts lower
 * without giving every row extra spacing.
 */
package za.co.melvono.africanbank.Components;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TopOffsetItemDecoration extends RecyclerView.ItemDecoration {
    public final int offset;
    public TopOffsetItemDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as one being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) return;

        // For example, with offset 24 the first row sits 24 pixels lower and every other row gets
        // 0.
        if (position == 0) {
            outRect.top = offset;
        }
    }
}
