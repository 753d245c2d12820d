/*
 * Holds static Transform presets built once when the class loads: the zero vector and the positive
 * and negative X, Y and Z axes, each cloned from the matching Transform constant.
 */
package app.scene;

import math.vector.Transform;

/**
 * A helper class that contains commonly used axis presets.
 */
public final class Axis {

    /**
     * Zero vector
     */
    public static final Transform zero = new Transform();

    public static final Transform xAxis = Transform.X.clone();

    public static final Transform negativeXAxis = Transform.NEG_X.clone();

    public static final Transform yAxis = Transform.Y.clone();

    public static final Transform negativeYAxis = Transform.NEG_Y.clone();

    public static final Transform zAxis = Transform.Z.clone();

    public static final Transform negativeZAxis = Transform.NEG_Z.clone();
}
