/*
 * Keeps a sphere around a mesh, using the farthest vertex distance from the mesh origin as its
 * radius, with a center and scale taken from a matrix. applyTransform must run before getRadius or
 * draw, because scale starts at zero and the reported radius is radius times scale.
 */
package scene.bounds;

import app.geometry.SphereMesh;
import app.material.Material;
import app.scene.Mesh;
import app.scene.SceneNode;
import math.rotation.Matrix4;
import math.transform.Transform;
import rendering.Camera2;

import java.nio.FloatBuffer;

public class BoundingSphere {
    public SphereMesh sphere;
    public final Matrix4 transform = new Matrix4();
    public double radius, scale;
    public final Transform center = new Transform();
    public final Transform tempVector = new Transform();
    public final double[] centerCoords = new double[3];
    public int color = 0xffffff00;
    public Mesh mesh;

    public BoundingSphere() {
    }

    public BoundingSphere(Mesh mesh) {
        this();
        this.mesh = mesh;
        computeRadius(mesh);
    }

    /**
     * Measures from the local origin, not from the mean of the vertices: a vertex at (3, 4, 0)
     * gives 5. The buffer must not be null, and an empty buffer leaves the radius at zero.
     */
    public void computeRadius(Mesh mesh) {
        double maxRadius = 0.0f;
        double length;
        Transform v = new Transform();
        FloatBuffer vb = mesh.getVertexBuffer();
        vb.rewind();

        while (vb.hasRemaining()) {
            v.x = vb.get();
            v.y = vb.get();
            v.z = vb.get();
            length = v.length();

            if (length > maxRadius) {
                maxRadius = length;
            }
        }

        radius = maxRadius;
    }

    /**
     * The debug sphere is built once with a fixed tint rather than the color field, then resized
     * on every call.
     */
    public void draw(Camera2 camera, final Matrix4 perspective, final Matrix4 view, final Matrix4 textureMatrix, final Matrix4 model) {

        if (sphere == null) {
            sphere = new SphereMesh(1.0f, 8, 8);
            final Material material = new Material();
            sphere.setMaterial(material);
            sphere.setTintColor(0xffffff00);
            sphere.setDrawMode(2);
            sphere.setCullingDisabled(true);
        }

        sphere.setCenter(center);
        sphere.setRadius(radius * scale);
        sphere.renderTree(camera, perspective, view, textureMatrix, transform, null);
    }

    public double getRadius() {
        return radius * scale;
    }

    public SceneNode getShape() {
        return sphere;
    }

    /**
     * The center is the origin mapped through the matrix. Scale is the largest of the three axis
     * scales, so the sphere still covers the mesh under uneven scaling: scales (2, 5, 3) give 5.
     */
    public void applyTransform(final Matrix4 transform) {
        this.center.set(0.0f, 0.0f, 0.0f);
        this.center.transform(transform);
        transform.getScale(tempVector);
        scale = tempVector.x > tempVector.y ? tempVector.x : tempVector.y;
        scale = scale > tempVector.z ? scale : tempVector.z;
    }

    @Override
    public String toString() {
        return "BoundingSphere radius: " + Double.toString(getRadius());
    }
}
