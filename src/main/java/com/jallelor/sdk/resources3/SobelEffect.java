/*
 * Loads the default vertex shader with the Sobel fragment shader and uploads a fixed threshold
 * float and window vec2 on each apply.
 */
package com.jallelor.sdk.resources3;

import android.content.Context;

import com.jallelor.sdk.R;
import com.jallelor.sdk.opengl.ShaderLoader;

public class SobelEffect extends ShaderEffect {

    private final float threshold;

    private final int thresholdLocation;

    private final float[] window;

    private final int windowLocation;

    public SobelEffect(Context c, float threshold, float[] window){
        this.program = ShaderLoader.loadProgram(c, R.raw.vertex_default, R.raw.fragment_sobel);
        this.threshold = threshold;
        // Stored by reference; only its first two floats are uploaded.
        this.window = window;
        this.thresholdLocation = getUniformLocation("threshold");
        // These lookups depend on program already being assigned above.
        this.windowLocation = getUniformLocation("uWindow");
    }

    @Override
    public void apply() {
        setUniform1f(thresholdLocation, threshold);

        setUniform2fv(windowLocation, window);
    }
}
