/*
 * Loads the crop vertex shader with the shade fragment shader and feeds it one RGBA uniform, white
 * with an adjustable alpha, which apply uploads each time; usesBlending returns true for it.
 */
package com.jallelor.sdk.resources3;

import android.content.Context;

import com.jallelor.sdk.R;
import com.jallelor.sdk.opengl.ShaderLoader;

public class BlendEffect extends ShaderEffect {

    private final int blendLocation;

    private final float[] blendColor;


    public BlendEffect(Context c, float blendAlpha){
        this.program = ShaderLoader.loadProgram(c, R.raw.vertex_crop, R.raw.fragment_shade);
        this.blendColor = new float[]{1,1,1, blendAlpha};
        // This is looked up only after program is assigned, since the lookup queries that program.
        this.blendLocation = getUniformLocation("blend");
    }

    public void setBlendAlpha(float alpha){
        // RGB stays 1,1,1, and the new alpha reaches the shader only on the next apply.
        blendColor[3] = alpha;
    }

    @Override
    public void apply() {
        uploadBlend();
    }

    private void uploadBlend() {
        setUniform4fv(blendLocation, blendColor);
    }

    @Override
    public boolean usesBlending() {
        return true;
    }
}
