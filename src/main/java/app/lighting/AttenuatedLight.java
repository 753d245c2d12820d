/*
 * Light of type 1 holding four attenuation coefficients (constant, linear, quadratic, cubic),
 * which default to 50, 1, 0.09 and 0.032.
 */
package app.lighting;

public class AttenuatedLight extends BaseLight {

    public float[] attenuation = new float[4];

    public AttenuatedLight() {
        super(1);
        setAttenuation(50, 1, 0.09F, 0.032F);
    }

    /**
     * Returns the live array, not a copy.
     */
    public float[] getAttenuation() {
        return attenuation;
    }

    public void setAttenuation(float constant, float linear, float quadratic,
                               float cubic) {
        attenuation[0] = constant;
        attenuation[1] = linear;
        attenuation[2] = quadratic;
        attenuation[3] = cubic;
    }
}
