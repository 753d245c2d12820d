package com.jallelor.sdk.graphics.jallelor;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The GL surface that the liveness capture screen draws the camera preview on.
 */
public class OpenGLRenderer extends GLSurfaceView {

    /**
     * This two-argument constructor lets the view be inflated from a layout.
     */
    public OpenGLRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
