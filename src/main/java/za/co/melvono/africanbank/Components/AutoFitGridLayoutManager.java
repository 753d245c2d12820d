/*
 * A grid layout manager that sets its span count by dividing the available space by a fixed column
 * width, capped by an optional maximum. setColumnWidth marks the count as stale. The next layout
 * pass with a known size recomputes the count once and clears the flag, so later passes keep that
 * count.
 */
package za.co.melvono.africanbank.Components;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager
{
    public int columnWidth;
    public boolean needsSpanRecalc = true;
    public Integer maxSpanCount = null;

    public AutoFitGridLayoutManager(Context context, int columnWidth)
    {
        super(context, 1);

        setColumnWidth(columnWidth);
    }

    /**
     * The spanCount argument is stored in padding rather than used as a span count, and
     * maxSpanCount caps the computed count.
     */
    public AutoFitGridLayoutManager(Context context, int columnWidth, int spanCount, int maxSpanCount)
    {
        super(context, 1);

        this.padding = spanCount;
        this.maxSpanCount = maxSpanCount;
        setColumnWidth(columnWidth);
    }

    /**
     * Pixels taken off the usable width, applied only when the orientation is vertical.
     */
    public int padding = 0;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler,
                                 RecyclerView.State state)
    {
        // This is skipped until the view has a non-zero size in the layout direction, so the first
        // layout pass before measuring leaves the span count at 1.
        if (needsSpanRecalc && columnWidth > 0 && (getOrientation() == VERTICAL ? getWidth() : getHeight()) > 0)
        {
            int totalSpace;
            if (getOrientation() == VERTICAL)
            {
                totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();
                totalSpace -= padding;
            }
            else
            {
                totalSpace = getHeight() - getPaddingTop()
                        - getPaddingBottom();
            }
            // For example, a width of 1080 with no view padding, padding 40 and columnWidth 200
            // gives 1040 / 200 = 5 columns. A maxSpanCount of 4 lowers that to 4. Math.max keeps
            // at least 1 column when a column is wider than the space.
            int spanCount = Math.max(1, totalSpace / columnWidth);
            if (maxSpanCount != null && spanCount > maxSpanCount)
            {
                setSpanCount(maxSpanCount);
            }
            else
            {
                setSpanCount(spanCount);
            }
            // A later size change does not recompute the count. Only a new column width through
            // setColumnWidth sets the flag again.
            needsSpanRecalc = false;
        }
        super.onLayoutChildren(recycler, state);
    }

    /**
     * Sets the desired column width in pixels
     */

    public void setColumnWidth(int columnWidth)
    {
        // Non-positive widths and the current width are ignored, so they trigger no recalculation.
        if (columnWidth > 0 && columnWidth != this.columnWidth)
        {
            this.columnWidth = columnWidth;
            needsSpanRecalc = true;
        }
    }
}
