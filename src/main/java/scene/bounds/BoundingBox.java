/*
 * Keeps an axis-aligned box around a set of points, built from explicit min and max points, from
 * eight corner points, or from the vertices of a mesh. The eight corners are the working data.
 * transform runs them through a matrix and records the per-axis extents of the results in
 * transformedMin and transformedMax. draw then sizes and places a lazily made unit cube from those
 * extents, so transform must be called before draw or toString give meaningful values.
 */
package scene.bounds;

import app.geometry.CubeMesh;
import app.material.Material;
import app.scene.Mesh;
import app.scene.SceneNode;
import math.rotation.Matrix4;
import math.transform.Transform;
import rendering.Camera2;

import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class BoundingBox {
    public CubeMesh shape;
    public final Matrix4 transform = new Matrix4();
    public AtomicInteger color = new AtomicInteger(0xffffff00);
    public final Transform transformedMin = new Transform();
    public final Transform transformedMax = new Transform();
    public final Transform tempMin = new Transform();
    public final Transform tempMax = new Transform();
    public final Transform[] corners = new Transform[8];
    public final Transform[] transformedCorners = new Transform[8];
    public int currentIndex;
    /**
     * Starting min at the largest double and max at the most negative one lets the first compared
     * point replace both; until any point is seen, min exceeds max on every axis.
     */
    public final Transform min = new Transform(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
    public final Transform max = new Transform(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
    public Mesh mesh;

    /**
     * Delegates with an array of eight nulls, so every corner becomes a fresh Transform and min
     * and max keep their sentinel values.
     */
    public BoundingBox() {
        this(new Transform[8]);
    }

    /**
     * Copies the coordinates rather than keeping the arguments, then derives the eight corners
     * from them.
     */
    public BoundingBox(Transform min, Transform max) {
        this();
        this.min.set(min.x, min.y, min.z);
        this.max.set(max.x, max.y, max.z);
        computeCorners();
    }

    /**
     * Reads exactly eight entries, so the array needs at least that many. Null entries are skipped
     * for the bounds but still get a fresh corner, and non-null ones are stored as clones. Here
     * the corners are the given points themselves, not points derived from min and max.
     */
    public BoundingBox(Transform[] corner) {
        double x, y, z;
        Transform trans;

        for (int i = 0; i < 8; i++) {
            trans = corner[i];

            if (trans != null) {
                x = trans.x;

                if (x < min.x) {
                    min.x = x;
                }

                y = trans.y;

                if (y < min.y) {
                    min.y = y;
                }

                z = trans.z;

                if (z < min.z) {
                    min.z = z;
                }

                x = trans.x;

                if (x > max.x) {
                    max.x = x;
                }

                y = trans.y;

                if (y > max.y) {
                    max.y = y;
                }

                z = trans.z;

                if (z > max.z) {
                    max.z = z;
                }
            }

            this.corners[i] = (trans == null) ? new Transform() : trans.clone();
            this.transformedCorners[i] = new Transform();
        }
    }

    public BoundingBox(Mesh mesh) {
        this();
        this.mesh = mesh;
        updateFromMesh(mesh);
    }

    /**
     * Resets both bounds before scanning, so the result reflects only this mesh; when there is no
     * vertex buffer, the bounds stay at their sentinels and the corners are left as they were.
     */
    public void updateFromMesh(Mesh mesh) {
        this.min.set(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
        this.max.set(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
        FloatBuffer vb = mesh.getVertexBuffer();

        if (vb != null) {
            expandBounds(vb, min, max);
            computeCorners();
        }
    }

    /**
     * Reads three floats per vertex, so the buffer must hold packed x, y, z values whose count is
     * a multiple of three. The rewind makes the scan start at the first vertex whatever the
     * buffer's current position, and the buffer is left at its end afterwards. The method only
     * widens the bounds passed in, so calling it on several buffers with the same min and max
     * gives their combined box.
     */
    public final void expandBounds(FloatBuffer vb, Transform min, Transform max) {

        if (vb == null) {
            return;
        }

        vb.rewind();
        Transform v = new Transform();
        double x, y, z;

        while (vb.hasRemaining()) {
            v.x = vb.get();
            v.y = vb.get();
            v.z = vb.get();
            x = v.x;

            if (x < min.x) {
                min.x = x;
            }

            y = v.y;

            if (y < min.y) {
                min.y = y;
            }

            z = v.z;

            if (z < min.z) {
                min.z = z;
            }

            x = v.x;

            if (x > max.x) {
                max.x = x;
            }

            y = v.y;

            if (y > max.y) {
                max.y = y;
            }

            z = v.z;

            if (z > max.z) {
                max.z = z;
            }
        }
    }

    /**
     * Corners 0 to 3 lie on the min.y face and corners 4 to 7 on the max.y face, each face going
     * around x and z in the same order, so corner i and corner i+4 differ only in y.
     */
    public void computeCorners() {
        corners[0].set(min.x, min.y, min.z);
        corners[1].set(min.x, min.y, max.z);
        corners[2].set(max.x, min.y, max.z);
        corners[3].set(max.x, min.y, min.z);
        corners[4].set(min.x, max.y, min.z);
        corners[5].set(min.x, max.y, max.z);
        corners[6].set(max.x, max.y, max.z);
        corners[7].set(max.x, max.y, min.z);
    }

    /**
     * The unit cube is scaled to the extents and centred between them: transformedMin (0, 0, 0)
     * and transformedMax (2, 4, 6) give scale (2, 4, 6) and position (1, 2, 3). The tint is read
     * from color only when the cube is first created, and rendering uses the transform field, not
     * the model argument.
     */
    public void draw(Camera2 camera, final Matrix4 perspective, final Matrix4 view, final Matrix4 textureMatrix, final Matrix4 model) {

        if (shape == null) {
            shape = new CubeMesh(1.0f);
            final Material material = new Material();
            shape.setMaterial(material);
            shape.setTintColor(color.get());
            shape.setDrawMode(2);
            shape.setCullingDisabled(true);
        }

        shape.setScale(Math.abs(transformedMax.x - transformedMin.x),
                Math.abs(transformedMax.y - transformedMin.y),
                Math.abs(transformedMax.z - transformedMin.z));

        shape.setPosition(transformedMin.x + (transformedMax.x - transformedMin.x) * 0.5,
                transformedMin.y + (transformedMax.y - transformedMin.y) * 0.5,
                transformedMin.z + (transformedMax.z - transformedMin.z) * 0.5);
        shape.renderTree(camera, perspective, view, textureMatrix, transform, null);
    }

    public Transform getMax() {
        return max;
    }

    public Transform getMin() {
        return min;
    }

    public SceneNode getShape() {
        return shape;
    }

    /**
     * Takes all eight corners through the matrix and keeps the per-axis extremes, so after a
     * rotation the result is the axis-aligned box enclosing the rotated box, which can be larger
     * than the original. The corners themselves stay untransformed, so each call starts from the
     * same local box.
     */
    public void transform(final Matrix4 transform) {
        this.transformedMin.set(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
        this.transformedMax.set(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
        final int len = 8;

        for (currentIndex = 0; currentIndex < len; currentIndex++) {
            final Transform t = this.corners[currentIndex];
            final Transform t2 = this.transformedCorners[currentIndex];
            t2.copyFrom(t);
            t2.transform(transform);

            if (t2.x < this.transformedMin.x) {
                this.transformedMin.x = t2.x;
            }

            if (t2.y < this.transformedMin.y) {
                this.transformedMin.y = t2.y;
            }

            if (t2.z < this.transformedMin.z) {
                this.transformedMin.z = t2.z;
            }

            if (t2.x > this.transformedMax.x) {
                this.transformedMax.x = t2.x;
            }

            if (t2.y > this.transformedMax.y) {
                this.transformedMax.y = t2.y;
            }

            if (t2.z > this.transformedMax.z) {
                this.transformedMax.z = t2.z;
            }
        }
    }

    @Override
    public String toString() {
        // Reports the transformed extents, not min and max.
        return "BoundingBox min: " + transformedMin.toString() + " max: " + transformedMax.toString();
    }
}
