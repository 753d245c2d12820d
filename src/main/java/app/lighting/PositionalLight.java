/*
 * Light of type 0 that keeps its own Transform alongside the inherited orientation;
 * getWorldPosition reads the position from that Transform.
 */
package app.lighting;

import math.Transform;
import scene.Transformable;

public class PositionalLight extends BaseLight {

    public double[] worldPosition = new double[3];

    public Transform transform = new Transform();

    public final Transform defaultTransform = Transform.fromAxis(Transform.Axis.Z);


    /**
     * Create instance of a PositionalLight.
     */
    public PositionalLight() {
        super(0);
    }

    /**
     * Gets the world position.
     *
     * @return the world position as a double array
     */
    public double[] getWorldPosition() {
        worldPosition[0] = transform.x;
        worldPosition[1] = transform.y;
        worldPosition[2] = transform.z;
        return worldPosition;
    }

    /**
     * After the base lookAt, the transform is reset to the Z-axis default and then rotated by the
     * new orientation, so rotations do not pile up across calls.
     */
    @Override
    public Transformable lookAt(Transform xform) {
        super.lookAt(xform);
        this.transform.setAll(defaultTransform);
        this.transform.rotateBy(orientation);
        return this;
    }

    public PositionalLight(double x, double y, double z) {
        this();
        this.lookAtPoint(x, y, z);
    }
}
