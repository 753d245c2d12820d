/*
 * Loads the default vertex shader with the vertical blur fragment shader and uploads a fixed
 * offset to uniform v.
 */
package com.jallelor.sdk.resources3;

import android.content.Context;

import com.jallelor.sdk.R;
import com.jallelor.sdk.opengl.ShaderLoader;

public class VerticalBlurEffect extends ShaderEffect {

    private final float offset;
    private final int offsetLocation;

    public VerticalBlurEffect(Context c, float offset){
        this.program = ShaderLoader.loadProgram(c, R.raw.vertex_default, R.raw.fragment_vertical_blur);
        this.offset = offset;
        offsetLocation = getUniformLocation("v");

        // This reaches the shader only if this program is already in use, so apply sends the value
        // again.
        setUniform1f(offsetLocation, offset);
    }

    @Override
    public void apply() {
        setUniform1f(offsetLocation, offset);
    }

}
