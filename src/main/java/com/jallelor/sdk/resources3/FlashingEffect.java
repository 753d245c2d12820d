/*
 * Loads the default vertex shader with the flashing fragment shader and feeds it two RGB uniforms.
 * Each setter both stores its array and uploads it at once, and apply re-sends the stored arrays
 * through those setters.
 */
package com.jallelor.sdk.resources3;

import android.content.Context;

import com.jallelor.sdk.R;
import com.jallelor.sdk.opengl.ShaderLoader;

public class FlashingEffect extends ShaderEffect {

    private float[] nextRgb;
    private float[] lineRgb;

    private final int lineRgbLocation;
    private final int nextRgbLocation;

    public FlashingEffect(Context context, float[] nextRgb, float[] lineRgb){
        this.program = ShaderLoader.loadProgram(context, R.raw.vertex_default, R.raw.fragment_flashing);
        // Arrays are kept by reference, so later changes by the caller show up at the next apply.
        this.nextRgb = nextRgb;
        this.lineRgb = lineRgb;
        nextRgbLocation = getUniformLocation("nextRGB");
        lineRgbLocation = getUniformLocation("lineRGB");
    }

    @Override
    public void apply() {
        setLineRgb(lineRgb);
        setNextRgb(nextRgb);
    }

    public void setLineRgb(float[] lineRgb) {
        this.lineRgb = lineRgb;
        // The upload goes to whichever program is in use, so call this only while this program is
        // bound.
        setUniform3fv(lineRgbLocation, lineRgb);
    }

    public void setNextRgb(float[] nextRgb) {
        this.nextRgb = nextRgb;
        setUniform3fv(nextRgbLocation, nextRgb);
    }
}
