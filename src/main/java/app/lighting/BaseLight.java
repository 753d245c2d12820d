/*
 * Common state of a light: an RGB colour that defaults to white, an intensity that defaults to 0.5
 * and an int type code given by each subclass.
 */
package app.lighting;

import scene.Transformable;

public abstract class BaseLight extends Transformable {
    public final float[] color = new float[]{1.0f, 1.0f, 1.0f};

    public final double[] position = new double[3];
    public final double[] direction = new double[3];

    public float intensity = 0.5f;
    public int type;

    public BaseLight(int type) {
        super();
        this.type = type;
    }

    public float[] getColor() {
        return color;
    }

    public int getType() {
        return type;
    }

    /**
     * Copies the inherited location into one reused array on each call, so the returned array is
     * overwritten by the next call.
     */
    public double[] getPosition() {
        position[0] = location.x;
        position[1] = location.y;
        position[2] = location.z;
        return position;

    }

    public float getIntensity() {
        return intensity;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
