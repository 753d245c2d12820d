package com.jallelor.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The overlay that the liveness capture screen shows its debug drawing on.
 */
public class LivenessDebugOverlay extends View {

    /**
     * Only the inflation constructor exists; there is no code-only one.
     */
    public LivenessDebugOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
