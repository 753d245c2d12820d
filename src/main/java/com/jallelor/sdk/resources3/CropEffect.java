/*
 * Loads the crop vertex and fragment shader pair, and has no uniforms to feed.
 */
package com.jallelor.sdk.resources3;

import android.content.Context;

import com.jallelor.sdk.R;
import com.jallelor.sdk.opengl.ShaderLoader;

public class CropEffect extends ShaderEffect {

    public CropEffect(Context c){
        this.program = ShaderLoader.loadProgram(c, R.raw.vertex_crop, R.raw.fragment_crop);
    }

    /**
     * Nothing is uploaded here, so the shader runs with its defaults.
     */
    @Override
    public void apply() {

    }
}
