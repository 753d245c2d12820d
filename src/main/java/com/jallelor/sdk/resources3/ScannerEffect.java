/*
 * Loads the default vertex shader with the scanner fragment shader and sets uniform y once, the
 * first time apply runs.
 */
package com.jallelor.sdk.resources3;

import android.content.Context;

import com.jallelor.sdk.R;
import com.jallelor.sdk.opengl.ShaderLoader;

public class ScannerEffect extends ShaderEffect {

    private final int yLocation;
    private Float yValue;

    public ScannerEffect(Context c){
        this.program = ShaderLoader.loadProgram(c, R.raw.vertex_default, R.raw.fragment_scanner);
        yLocation = getUniformLocation("y");
    }


    private void setY(float y){
        this.yValue = y;
        //Using y-tex coords
        setUniform1f(yLocation, 1f - y);
    }

    @Override
    public void apply() {
        // yValue stays null until setY runs, and only this call reaches setY, so the first apply
        // uploads 1 - (-1) = 2 and later applies upload nothing.
        if (yValue == null){
            setY(-1f);
        }
    }
}
