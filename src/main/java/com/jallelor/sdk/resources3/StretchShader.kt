/*
 * Shader effect whose program is loaded at construction from the default vertex and stretch
 * fragment resources; apply does nothing.
 */
package com.jallelor.sdk.resources3

import android.content.Context
import com.jallelor.sdk.R
import com.jallelor.sdk.gl.ShaderLoader

class StretchShader(context: Context) : ShaderEffect() {

    override fun apply() {}

    init {
        this.program = ShaderLoader.loadProgram(
            context, R.raw.vertex_default,
            R.raw.fragment_stretch
        )
    }
}
