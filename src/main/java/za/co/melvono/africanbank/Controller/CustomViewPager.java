package za.co.melvono.africanbank.Controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that lets the user swipe only in the allowed direction: all, left (to the next
 * page), right (to the previous page) or none.
 */
public class CustomViewPager extends ViewPager {

    public enum SwipeDirection {
        all, left, right, none
    }

    private float initialX;
    private SwipeDirection direction = SwipeDirection.all;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both touch and intercept use the same check, so a refused move neither scrolls the pager
        // nor takes the gesture from its child views.
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.all) {
            return true;
        }
        if (direction == SwipeDirection.none) {
            return false;
        }
        // The down event records where the finger started and must pass even on a one-way pager,
        // because every later move in the gesture is measured against initialX.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            return true;
        }
        // Example: down at x 100, move to x 160 gives diffX 60, which is refused when only left is
        // allowed. Up and cancel events always pass.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float diffX = event.getX() - initialX;
            // a finger moving right shows the previous page, moving left the next one
            if (diffX > 0 && direction == SwipeDirection.left) {
                return false;
            }
            if (diffX < 0 && direction == SwipeDirection.right) {
                return false;
            }
        }
        return true;
    }
}
