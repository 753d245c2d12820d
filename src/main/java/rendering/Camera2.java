/*
 * A scene-graph camera node that holds perspective settings, a projection matrix, a view matrix
 * built from its rotation and position, and a frustum for culling. The near, far and field-of-view
 * setters each call setViewport, which rebuilds the projection at once and raises projectionDirty.
 * computeModelView rebuilds the view matrix on every call and then applies the inverse of a
 * separate orientation quaternion. Most setters and getters synchronize on the public lock object.
 */
package rendering;

import app.scene.SceneNode;
import math.rotation.Matrix4;
import math.rotation.Quaternion;
import math.vector.Transform;
import scene.bounds.BoundingBox;

public class Camera2 extends SceneNode {
    public Camera2() {
        isCamera = true;
        frustum = new Frustum();

        // Eight Transform instances are allocated once and reused.
        vectors = new Transform[8];

        for(int i=0; i<8; i++)
            vectors[i] = new Transform();
    }

    @Override
    public Camera2 clone(){
        // Each of setFar, setFieldOfView and setNear calls setViewport while the clone's size is
        // still 0 by 0, so the aspect is 0.0/0.0 = NaN until the final setViewport copies this
        // camera's size. That call must stay last.
        Camera2 clone = new Camera2();

        clone.setFar(far);
        clone.setFieldOfView(fieldOfView);
        clone.setParent(null, inParent);
        clone.setLookAt(lookAt.clone());
        clone.setNear(near);
        clone.setRotation(rotation.clone());
        clone.setPosition(position.clone());
        clone.setViewport(width, height);

        return clone;
    }

    public Frustum getFrustum(){
        // Returns the live frustum that updateFrustum rewrites, not a copy.
        synchronized (lock) { return frustum; }
    }

    public Matrix4 getProjection(){
        synchronized (lock) { return projection; }
    }

    public Matrix4 computeModelView(){
        synchronized (lock){
            // The view matrix uses the inverse of the camera's rotation. The scratch quaternion
            // keeps the rotation field itself unchanged.
            scratchQuaternion.set(rotation);
            scratchQuaternion.inverse();
            double m[] = modelView.getDoubleValues();
            double wx, wy, wz, xx, xy, xz, yy, yz, zz;

            wx = scratchQuaternion.x * scratchQuaternion.x;
            wy = scratchQuaternion.y * scratchQuaternion.x;
            wz = scratchQuaternion.z * scratchQuaternion.x;
            xx = scratchQuaternion.x * scratchQuaternion.w;
            xy = scratchQuaternion.y * scratchQuaternion.w;
            xz = scratchQuaternion.z * scratchQuaternion.w;
            yy = scratchQuaternion.y * scratchQuaternion.y;
            yz = scratchQuaternion.z * scratchQuaternion.y;
            zz = scratchQuaternion.z * scratchQuaternion.z;

            // The upper 3x3 block is the rotation matrix of the inverted quaternion, and the
            // fourth row is 0, 0, 0, 1.
            m[0] = 1.0 - 2.0 * (yy + zz);
            m[1] = 2.0 * (wy - xz);
            m[2] = 2.0 * (wz + xy);
            m[3] = 0.0;
            m[4] = 2.0 * (wy + xz);
            m[5] = 1.0 - 2.0 * (wx + zz);
            m[6] = 2.0 * (yz - xx);
            m[7] = 0.0;
            m[8] = 2.0 * (wz - xy);
            m[9] = 2.0 * (yz + xx);
            m[10] = 1.0 - 2.0 * (wx + yy);
            m[11] = 0.0;
            // m[12..14] hold minus the position, rotated by that block, so the camera's position
            // maps to the origin. With no rotation and position (0, 0, 5), m[14] = -5.
            m[12] = -position.x * m[0] + -position.y * m[4] + -position.z * m[8];
            m[13] = -position.x * m[1] + -position.y * m[5] + -position.z * m[9];
            m[14] = -position.x * m[2] + -position.y * m[6] + -position.z * m[10];
            m[15] = 1.0;

            // The orientation quaternion is inverted, written into view, and combined with
            // modelView after the position is handled. The returned matrix is the shared field,
            // overwritten on every call.
            scratchQuaternion.set(orientation).inverse();

            this.modelView.multiply(scratchQuaternion.toRotationMatrix(view));
            return this.modelView;
        }
    }

    @Override
    public boolean updateVisibility(Matrix4 parentTransform){
        super.updateVisibility(parentTransform);

        // The camera's model matrix also gets its extra orientation applied.
        modelMatrix.rotate(orientation);

        // Returns true whatever the superclass returned.
        return true;
    }

    public void setFar(double far) {
        synchronized (lock) {
            this.far = far;
            viewDirty = true;
            setViewport(width, height);
        }
    }

    public void setFieldOfView(double fov) {
        synchronized (lock) {
            this.fieldOfView = fov;
            viewDirty = true;
            setViewport(width, height);
        }
    }

    public void setNear(double near) {
        synchronized (lock) {
            this.near = near;
            viewDirty = true;
            setViewport(width, height);
        }
    }

    public void setViewport(int width, int height) {
        synchronized (lock) {
            // viewDirty is raised only when the size changes, but the projection is rebuilt and
            // flagged on every call.
            if (this.width != width || this.height != height)
                viewDirty = true;

            this.width = width;
            this.height = height;
            // Doubles are used, so a zero height gives an infinite or NaN aspect instead of an
            // exception. For example, 1920 by 1080 gives about 1.778.
            this.projection.setPerspective(near, far, fieldOfView, (double)width / (double)height);

            projectionDirty = true;
        }
    }

    public void updateFrustum(Matrix4 combined) {
        synchronized (lock) {
            // The caller supplies the combined matrix from which the planes are taken.
            frustum.updatePlanes(combined);
        }
    }

    //region Variables

    final public Object lock = new Object();
    final public Matrix4 modelView = new Matrix4();
    final public Matrix4 projection = new Matrix4();
    final public Matrix4 view = new Matrix4();
    public int width, height;
    /**
     * These defaults stand until a setter is called, and setViewport always uses the current
     * values.
     */
    public double near = 1.0d, far = 120.0d;
    public double fieldOfView = 45.0d;
    /**
     * The view starts dirty. The projection is flagged only after its first setViewport.
     */
    public boolean viewDirty = true, projectionDirty;
    public BoundingBox bounds = new BoundingBox();
    public Quaternion orientation = Quaternion.identity();
    public Frustum frustum;
    public Transform[] vectors;

    //endregion
}
