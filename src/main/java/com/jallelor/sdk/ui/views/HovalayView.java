package com.jallelor.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The oval overlay that frames the face on the liveness capture screen.
 */
public class HovalayView extends View {

    /**
     * This two-argument constructor lets the view be inflated from a layout.
     */
    public HovalayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
