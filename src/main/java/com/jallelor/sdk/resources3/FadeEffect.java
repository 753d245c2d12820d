/*
 * Loads the default vertex shader with the fade fragment shader and feeds it two vec2 uniforms: p,
 * a settable offset, and q, the animator's current values. The constructor resets the animator,
 * and startAnimation starts it; apply reads the current values on every call.
 */
package com.jallelor.sdk.resources3;

import android.content.Context;

import com.jallelor.sdk.R;
import com.jallelor.sdk.animation.FloatArrayAnimator;
import com.jallelor.sdk.opengl.ShaderLoader;

public class FadeEffect extends ShaderEffect {

    private static final float[] startValues = new float[]{0.1f, 0.1f};
    private static final float[] endValues = new float[]{3f, 3f};

    private final float[] offset = new float[]{0,0};

    private final int pLocation;
    private final int qLocation;

    /**
     * Shared between apply and startAnimation; it is built from the start pair (0.1, 0.1) and end
     * pair (3, 3), with the two long arguments passed as given.
     */
    private final FloatArrayAnimator animator = new FloatArrayAnimator(1000L, 1200L, startValues, endValues);

    public FadeEffect(Context c){
        this.program = ShaderLoader.loadProgram(c, R.raw.vertex_default, R.raw.fragment_fade);
        pLocation = getUniformLocation("p");
        qLocation = getUniformLocation("q");

        this.animator.reset();
    }


    public void setOffset(float x, float y){
        offset[0] = x;
        offset[1] = y;
    }

    @Override
    public void apply() {
        // Read on every apply, so q follows the animator from call to call.
        float[] q = animator.getCurrentValues();

        setUniform2fv(pLocation, offset);
        setUniform2fv(qLocation, q);
    }

    public void startAnimation(){
        animator.start();
    }
}
