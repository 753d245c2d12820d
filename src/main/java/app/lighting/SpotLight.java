/*
 * Positional light of type 2 with a cone cutoff angle, a falloff and its own attenuation
 * coefficients.
 */
package app.lighting;

public class SpotLight extends PositionalLight {
    public float falloff;
    public float cutoffAngle;
    public float maxCutoffAngle = 180f;
    public float[] attenuation;

    public SpotLight() {
        // Replaces the type 0 set by the PositionalLight constructor, which runs first.
        setType(2);
        attenuation = new float[4];
        setCutoffAngle(40);
        setFalloff(0.4f);
        setAttenuation(50, 1, 0.09F, 0.032F);
    }

    public float[] getAttenuation() {
        return attenuation;
    }

    public float getCutoffAngle() {
        return cutoffAngle;
    }

    public float getFalloff() {
        return falloff;
    }

    public void setAttenuation(float constant, float linear, float quadratic,
                               float cubic) {
        attenuation[0] = constant;
        attenuation[1] = linear;
        attenuation[2] = quadratic;
        attenuation[3] = cubic;
    }

    public void setCutoffAngle(float degrees) {
        // Angles above maxCutoffAngle are clamped to it, so 200 becomes 180.
        this.cutoffAngle = degrees > maxCutoffAngle ? maxCutoffAngle : degrees;
    }

    public void setFalloff(float falloff) {
        // Values whose magnitude is above 1 become 1, and the sign is dropped, so -0.3 gives 0.3
        // and -5 gives 1.
        falloff = Math.abs(Math.abs(falloff) > 1 ? 1 : falloff);
        this.falloff = falloff;
    }
}
