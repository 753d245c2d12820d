/*
 * Loads the default vertex shader with the inclusion fragment shader and uploads a threshold float
 * and a window vec2 on each apply.
 */
package com.jallelor.sdk.resources3;

import android.content.Context;

import com.jallelor.sdk.R;
import com.jallelor.sdk.opengl.ShaderLoader;

public class InclusionEffect extends ShaderEffect {

    private float threshold;

    private int thresholdLocation;

    private float[] window;

    private int windowLocation;

    public InclusionEffect(Context c, float threshold, float[] window){
        this.program = ShaderLoader.loadProgram(c, R.raw.vertex_default, R.raw.fragment_inclusion);
        this.threshold = threshold;
        // Kept by reference, so edits to the caller's array appear at the next apply.
        this.window = window;
        this.thresholdLocation = getUniformLocation("threshold");
        this.windowLocation = getUniformLocation("uWindow");
    }

    @Override
    public void apply() {
        setUniform1f(thresholdLocation, threshold);

        // Count is 1 vec2, so only window[0] and window[1] are read.
        setUniform2fv(windowLocation, window);
    }
}
