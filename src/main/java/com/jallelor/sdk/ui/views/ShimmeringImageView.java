package com.jallelor.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The SDK's logo image on the liveness capture screen.
 */
public class ShimmeringImageView extends ImageView {

    /**
     * Only the layout-inflation constructor exists, so code must pass attrs as well.
     */
    public ShimmeringImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
