package za.co.melvono.africanbank.Controller.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container that unfolds its content: expand shows it and grows it out of its top edge
 * (direction 0, for banners at the top of a screen) or out of its bottom edge (direction 1, for
 * banners at the bottom).
 */
public class ExpandableLayout extends FrameLayout {

    public static final int DIRECTION_FROM_TOP = 0;
    public static final int DIRECTION_FROM_BOTTOM = 1;

    private int direction = DIRECTION_FROM_TOP;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void expand() {
        setVisibility(VISIBLE);
        // Posting waits for layout, so getHeight is the measured height. Before layout it would be
        // 0, and the bottom pivot would land at the top.
        post(() -> {
            // Example: with height 200, pivot 200 grows the view upward from the bottom edge. Any
            // direction other than 1 grows from the top.
            setPivotY(direction == DIRECTION_FROM_BOTTOM ? getHeight() : 0);
            setScaleY(0f);
            animate().scaleY(1f).setDuration(300).start();
        });
    }
}
