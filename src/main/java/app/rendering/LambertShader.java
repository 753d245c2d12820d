/*
 * Shader that passes VERTEX_SHADER_FRAGMENT to its base, reports the name LAMBERT_VERTEX and
 * returns the IGNORE cull state.
 */
package app.rendering;

public class LambertShader extends shaders.ShaderBase implements shaders.ListAdapter {

    public LambertShader() {
        super(shaders.ShaderBase.ShaderType.VERTEX_SHADER_FRAGMENT);
    }

    @Override
    public String getShaderName() {
        return "LAMBERT_VERTEX";
    }

    @Override
    public materials.Material.SelectionState getCullMode() {
        return materials.Material.SelectionState.IGNORE;
    }

}
