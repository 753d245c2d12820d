/*
 * Base class for the effects, holding the GL program id that each subclass assigns in its
 * constructor. Subclasses look up uniform locations in that program and push values through the
 * static setters, which call GLES20 directly and so affect whichever program is currently in use.
 */
package com.jallelor.sdk.resources3;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public abstract class ShaderEffect {

    /**
     * Must be set before getUniformLocation is called, since lookups query this id.
     */
    protected int program;

    public int getProgram(){
        return program;
    }

    public final int getUniformLocation(String name){
        return GLES20.glGetUniformLocation(program, name);
    }

    public abstract void apply();

    public boolean usesBlending(){
        return false;
    }


    public static void setUniform1f(int location, float value) {
        GLES20.glUniform1f(location, value);
    }

    public static void setUniform1fv(int location, float[] values) {
        // Count is the array length, so the whole array goes to a float-array uniform.
        GLES20.glUniform1fv(location, values.length, FloatBuffer.wrap(values));
    }

    public static void setUniform2fv(int location, float[] values) {
        // Count 1 means only values[0] and values[1] are read; extra elements are ignored.
        GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(values));
    }

    public static void setUniform4fv(int location, float[] values) {
        GLES20.glUniform4fv(location, 1, FloatBuffer.wrap(values));
    }

    public static void setUniform3fv(int location, float[] values) {
        GLES20.glUniform3fv(location, 1, FloatBuffer.wrap(values));
    }

    public static void setUniform1i(int location, int value) {
        GLES20.glUniform1i(location, value);
    }

}
