/*
 * setNoOfPages rebuilds one square child view per page and then calls selectPage. selectPage gives
 * every child a new oval background, dark grey for the selected index and light grey for the rest.
 * currentPage is kept across rebuilds and clamped into the new range.
 */
package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots under a pager, one a page, the current one filled and the others faint.
 */
public class PageIndicatorDots extends LinearLayout {

    private int noOfPages;
    private int currentPage;

    public PageIndicatorDots(Context context) {
        this(context, null);
    }

    public PageIndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public int getNoOfPages() {
        return noOfPages;
    }

    public void setNoOfPages(int noOfPages) {
        this.noOfPages = noOfPages;
        removeAllViews();
        // Dots are 8 dp square with half a dot of margin on each side; at density 2 a dot is 16 px
        // with 8 px margins.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < noOfPages; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        // Keeps the selection within 0 to noOfPages - 1: with 3 pages and currentPage 5 it becomes
        // 2, and with 0 pages it becomes 0.
        selectPage(Math.min(currentPage, Math.max(0, noOfPages - 1)));
    }

    public void selectPage(int page) {
        // An index outside the range is stored as given and leaves every dot faint.
        currentPage = page;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == page ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(circle);
        }
    }

    public void setCurrentPage(int page) {
        selectPage(page);
    }
}
