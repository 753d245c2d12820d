/*
 * Holds six planes taken from the rows of a combined 4x4 matrix and tests whether an axis-aligned
 * box may be inside them. updatePlanes must run after the matrix changes and before isVisible,
 * because isVisible only reads the stored planes.
 */
package rendering;

import math.rotation.Matrix4;
import math.rotation.Plane;
import math.vector.Transform;
import scene.bounds.BoundingBox;

public class Frustum {
    public Frustum() {
        for (int i = 0; i < 6; i++)
            planes[i] = new Plane();
    }

    public boolean isVisible(BoundingBox box){
        for (int i = 0; i < 6; i++) {
            Plane plane = planes[i];
            // Picks opposite box corners from the sign of each normal component. A normal of (0.5,
            // -0.7, 0.5) yields (min.x, max.y, min.z) and (max.x, min.y, max.z), so one of them is
            // the corner furthest along the normal.
            positiveCorner.x = (plane.getNormal().x > 0 ? box.getMin() : box.getMax()).x;
            negativeCorner.x = (plane.getNormal().x > 0 ? box.getMax() : box.getMin()).x;
            positiveCorner.y = (plane.getNormal().y > 0 ? box.getMin() : box.getMax()).y;
            negativeCorner.y = (plane.getNormal().y > 0 ? box.getMax() : box.getMin()).y;
            positiveCorner.z = (plane.getNormal().z > 0 ? box.getMin() : box.getMax()).z;
            negativeCorner.z = (plane.getNormal().z > 0 ? box.getMax() : box.getMin()).z;

            double distance1 = plane.getDistance(positiveCorner);
            double distance2 = plane.getDistance(negativeCorner);

            // The box is rejected only if both corners, including the one furthest along the
            // normal, lie on the negative side. A box crossing a plane is kept, so the test can
            // keep a box that is outside the frustum but never drops one inside it.
            if (distance1 < 0 && distance2 < 0)
                return false;
        }
        return true;
    }

    public void updatePlanes(Matrix4 combinedMatrix) {
        float l[] = combinedMatrix.getFloatValues();
        // Each plane adds or subtracts one of the first three rows from the fourth row, which the
        // flat array holds at indices 3, 7, 11 and 15.
        planes[0].set((l[3] - l[0]), (l[7] - l[4]), (l[11] - l[8]), (l[15] - l[12]));
        planes[1].set((l[3] + l[0]), (l[7] + l[4]), (l[11] + l[8]), (l[15] + l[12]));
        planes[2].set((l[3] + l[1]), (l[7] + l[5]), (l[11] + l[9]), (l[15] + l[13]));
        planes[3].set((l[3] - l[1]), (l[7] - l[5]), (l[11] - l[9]), (l[15] - l[13]));
        planes[4].set((l[3] - l[2]), (l[7] - l[6]), (l[11] - l[10]), (l[15] - l[14]));
        planes[5].set((l[3] + l[2]), (l[7] + l[6]), (l[11] + l[10]), (l[15] + l[14]));

        // The planes are normalized so that isVisible compares distances on one scale.
        planes[0].normalize();
        planes[1].normalize();
        planes[2].normalize();
        planes[3].normalize();
        planes[4].normalize();
        planes[5].normalize();
    }

    public final Plane[] planes = new Plane[6];
    /**
     * These scratch corners are overwritten on every isVisible call.
     */
    public Transform positiveCorner = new Transform();
    public Transform negativeCorner = new Transform();
}
