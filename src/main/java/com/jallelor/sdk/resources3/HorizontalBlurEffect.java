/*
 * Loads the default vertex shader with the horizontal blur fragment shader and uploads a fixed
 * blurWidth to uniform h on each apply.
 */
package com.jallelor.sdk.resources3;

import android.content.Context;

import com.jallelor.sdk.R;
import com.jallelor.sdk.opengl.ShaderLoader;

public class HorizontalBlurEffect extends ShaderEffect {

    private final int blurWidthLocation;

    private final float blurWidth;

    public HorizontalBlurEffect(Context c, float blurWidth){
        this.program = ShaderLoader.loadProgram(c, R.raw.vertex_default, R.raw.fragment_horizontal_blur);
        this.blurWidth = blurWidth;

        // If h is absent from the shader, the lookup gives -1 and uploads to it are ignored.
        blurWidthLocation = getUniformLocation("h");
    }

    @Override
    public void apply() {
        setUniform1f(blurWidthLocation, blurWidth);
    }

}
