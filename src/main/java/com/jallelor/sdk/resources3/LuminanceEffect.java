/*
 * Loads the default vertex shader with the luminance fragment shader; it has no uniforms, so apply
 * does nothing.
 */
package com.jallelor.sdk.resources3;

import android.content.Context;

import com.jallelor.sdk.R;
import com.jallelor.sdk.opengl.ShaderLoader;

public class LuminanceEffect extends ShaderEffect {

    public LuminanceEffect(Context context){
        program = ShaderLoader.loadProgram(context, R.raw.vertex_default, R.raw.fragment_luminance);
    }

    @Override
    public void apply() {

    }
}
