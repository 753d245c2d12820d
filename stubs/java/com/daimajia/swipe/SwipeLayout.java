package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SwipeLayout (com.daimajia.swipe:library). The library is served only on the old
 * android.support packages, which cannot sit beside androidx. This one keeps the library's
 * layout: the last child is the surface, the views given to addDrag lie under it at the named
 * edge, and open/close slide the surface aside by the width of the view under it (PullOut moves
 * that view in with it). Only the members the app calls are here.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge {
        Left,
        Top,
        Right,
        Bottom
    }

    public enum ShowMode {
        LayDown,
        PullOut
    }

    public enum Status {
        Middle,
        Open,
        Close
    }

    /** Told when the layout opens or closes; the adapters' item manager listens. */
    public interface SwipeListener {
        /**
         * The library's SwipeListener also has onStartOpen, onStartClose, onUpdate and
         * onHandRelease; this one has only these two.
         */
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge dragEdge = DragEdge.Right;
    private View bottomView;
    private Status status = Status.Close;
    private final List<SwipeListener> swipeListeners = new ArrayList<>();

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean swipeEnabled = true;

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        layoutChildren();
    }

    public void addDrag(DragEdge edge, View child) {
        dragEdge = edge;
        bottomView = child;
        layoutChildren();
    }

    /**
     * The library stops touch dragging with this; open() and close() still work. This stand-in has
     * no touch dragging, so the flag is only kept.
     */
    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public Status getOpenStatus() {
        return status;
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    /**
     * Jumps straight to the open place, unlike the library's open(), which slides the surface
     * there smoothly.
     */
    public void open() {
        status = Status.Open;
        layoutChildren();
        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
            l.onOpen(this);
        }
    }

    public void close() {
        status = Status.Close;
        layoutChildren();
        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
            l.onClose(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutChildren();
    }

    /** Moves the surface (and, for PullOut, the view under it) to the open or closed place. */
    private void layoutChildren() {
        View surface = getSurfaceView();
        if (surface == null || bottomView == null || surface == bottomView) {
            return;
        }
        boolean open = status == Status.Open;
        boolean horizontal = dragEdge == DragEdge.Left || dragEdge == DragEdge.Right;
        int size = horizontal ? bottomView.getWidth() : bottomView.getHeight();
        int sign = (dragEdge == DragEdge.Right || dragEdge == DragEdge.Bottom) ? -1 : 1;
        float surfaceShift = open ? sign * size : 0;
        float bottomShift = showMode == ShowMode.PullOut ? (open ? 0 : -sign * size) : 0;
        if (horizontal) {
            surface.setTranslationX(surfaceShift);
            bottomView.setTranslationX(bottomShift);
        } else {
            surface.setTranslationY(surfaceShift);
            bottomView.setTranslationY(bottomShift);
        }
        bottomView.setVisibility(open ? VISIBLE : INVISIBLE);
    }
}
