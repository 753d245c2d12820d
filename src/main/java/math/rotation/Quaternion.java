/*
 * Rotation quaternion with public, mutable components, where w is the scalar part and x, y, z the
 * vector part; most methods change this instance and return it for chaining. It can be built from
 * an axis and an angle in degrees, from a 3×3 matrix or three row vectors, or from a pair of
 * directions, and it can be written out as a 4×4 matrix or used to rotate a vector. Three scratch
 * vectors belong to each instance and are overwritten by several methods.
 */
package math.rotation;

import geometry.Axis;
import vector.Transform;

public final class Quaternion implements Cloneable{
    public double x;
    public double y;
    public double z;
    public double w;

    /**
     * Both constants hold four zero components, not the identity rotation; use identity() or
     * setIdentity() for that.
     */
    public static final Quaternion EMPTY = new Quaternion(0, 0, 0, 0);
    public static final Quaternion ZERO = new Quaternion(0, 0, 0, 0);
    // Scratch vectors reused by the operations below
    public Transform tvec1 = new Transform();
    /**
     * setAxisAngle, setFromVectorPair and rotateVector write tvec1, and setFromUnitVectors,
     * setFromVectorPair and rotateVector write tvec3, so a vector that rotateVector returned is
     * changed by the next of these calls.
     */
    public Transform tvec2 = new Transform();
    public Transform tvec3 = new Transform();
    public Quaternion() {
        setIdentity();
    }

    public static Quaternion identity(){
        return new Quaternion(1,0,0,0);
    }

    @Override
    public Quaternion clone() {
        return new Quaternion(w, x, y, z);
    }

    /**
     * Sets w = cos(a/2) and xyz = unit axis · sin(a/2), normalizing tvec1 rather than axis; a zero
     * axis gives the identity. Example: axis (0,0,1) at 90° gives w ≈ z ≈ 0.7071.
     */
    public Quaternion setAxisAngle(Transform axis, double angleDegree) {
        if(axis.isZero()) return setIdentity();

        tvec1.set(axis);
        if(!tvec1.isNormalized()) {
            tvec1.normalize();
        }

        double angle = MathUtils.toRadians(angleDegree);

        double d = angle*0.5;
        double sin = Math.sin(d);
        w = Math.cos(d);
        x = tvec1.x * sin;
        y = tvec1.y * sin;
        z = tvec1.z * sin;
        return this;
    }

    /**
     * Entries are mRC for row R and column C; the branch goes by the trace, or by the largest
     * diagonal entry, so that t stays well away from zero before 0.5 / t is taken.
     */
    public Quaternion setFromMatrix(double m00, double m01, double m02, double m10, double m11, double m12, double m20, double m21, double m22) {
        double t;
        // Identity matrix: trace 3, so t = 2 and w = 1, then t = 0.25 and x = y = z = 0.
        if(m00 + m11 + m22 >= 0.0) {
            t = Math.sqrt(m00 + m11 + m22 + 1.0);
            w = 0.5 * t;
            t = 0.5 / t;
            x = (m21 - m12) * t;
            y = (m02 - m20) * t;
            z = (m10 - m01) * t;
        } else if(m00 > m11 && m00 > m22) {
            t = Math.sqrt(m00 + 1.0 - m11 - m22);
            x = t * 0.5;
            t = 0.5 / t;
            y = (m10 + m01) * t;
            z = (m02 + m20) * t;
            w = (m21 - m12) * t;
        } else if(m11 > m22) {
            t = Math.sqrt(m11 + 1.0 - m00 - m22);
            y = t * 0.5;
            t = 0.5 / t;
            x = (m10 + m01) * t;
            z = (m21 + m12) * t;
            w = (m02 - m20) * t;
        } else {
            t = Math.sqrt(m22 + 1.0 - m00 - m11);
            z = t * 0.5;
            t = 0.5 / t;
            x = (m02 + m20) * t;
            y = (m21 + m12) * t;
            w = (m10 - m01) * t;
        }

        return this.set(w, x, y, z);
    }

    /**
     * The four components are compared exactly, so q and -q, which stand for the same rotation,
     * are not equal.
     */
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof Quaternion)) {
            return false;
        } else {
            Quaternion quat = (Quaternion)obj;
            return x == quat.x && y == quat.y && z == quat.z && w == quat.w;
        }
    }

    public Quaternion setFromBasis(Transform v0, Transform v1, Transform v2){
        return setFromMatrix(v0.x, v0.y, v0.z,
                v1.x, v1.y, v1.z,
                v2.x, v2.y, v2.z);
    }

    /**
     * Expects unit vectors, because w = 1 + r gives the half-angle form only when both lengths are
     * 1.
     */
    public Quaternion setFromUnitVectors(Transform from, Transform to){
        double r = from.dot(to);

        // Near parallel (within 1e-6) the cross product vanishes, so opposite vectors get a 180°
        // turn about an axis perpendicular to from, and same-direction vectors get the identity.
        if(1.0 - Math.abs(MathUtils.clamp(r, -1, 1)) <= 0.000001D){
            if(r<0){
                tvec3.cross(Axis.X, from);
                if(tvec3.length()<0.000001D){
                    tvec3.cross(Axis.Z, from);
                }
                tvec3.normalize();
                return setAxisAngle(tvec3, 180.0D);
            }else{
                return setIdentity();
            }
        }


        // Example: from (1,0,0) to (0,1,0) gives r = 0, xyz = (0,0,1) and w = 1, which normalizes
        // to w ≈ z ≈ 0.7071, a 90° turn about Z.
        tvec3.cross(from, to);
        x = tvec3.x;
        y = tvec3.y;
        z = tvec3.z;
        w = (r+1.0D);
        normalize();
        return this;
    }

    public Quaternion setIdentity(){
        w = 1;
        x = y = z = 0;
        return this;
    }

    /**
     * Replaces this with its conjugate divided by the squared length, so a unit quaternion just
     * has x, y and z negated; an all-zero one makes norm infinite and each component NaN.
     */
    public Quaternion inverse(){
        double norm = 1.0/lengthSquared();
        return set(w * norm, -x * norm, -y * norm, -z * norm);
    }

    public double lengthSquared(){
        return w * w + x * x + y * y + z * z;
    }


    public Quaternion setFromVectorPair(Transform vFrom_, Transform vTo_) {
        Transform vFrom = tvec1.set(vFrom_);
        Transform vTo = tvec2.set(vTo_);

        double r = Transform.dot(vFrom, vTo);
        // mag is zero only when the vectors are parallel or opposite, since |a·b| equals |a||b|
        // only then.
        double mag = Math.abs(r) - vFrom.length() * vTo.length();
        if (Math.abs(mag) <= 0.000001D) {
            vTo.normalize();

            if (r < 0.0f)
                vFrom.setZero();

            setFromUnitVectors(Axis.Y, vFrom);
            return this;
        } else {
            Transform.normalizePair(vFrom, vTo);
        }

        // Otherwise vTo × vFrom, vTo and vFrom are handed to setFromBasis as the three rows of a
        // matrix.
        Transform noBasis = tvec3;
        //cross
        {
            //R = AxB
            noBasis.cross(vTo, vFrom);
            setFromBasis(noBasis, vTo, vFrom);
        }
        return this;
    }

    /**
     * The parameter is named y, so the field can only be reached as this.y.
     */
    public Quaternion scale(double y){
        this.w *= y;
        this.x *= y;
        this.y *= y;
        this.z *= y;
        return this;
    }

    /**
     * Sets this to this × axis_, with this on the left; the operands are copied to locals first
     * because the fields are overwritten while still in use, which also makes q.multiply(q) work.
     * Example: x = 1 times y = 1 (w = 0 in both) gives z = 1.
     */
    public Quaternion multiply(Quaternion axis_) {
        double qax = x;
        double qay = y;
        double qaz = z;
        double qaw = w;
        double qbx = axis_.x;
        double qby = axis_.y;
        double qbz = axis_.z;
        double qbw = axis_.w;
        w = qaw * qbw - qax * qbx - qay * qby - qaz * qbz;
        this.x = qax * qbw + qaw * qbx + qay * qbz - qaz * qby;
        this.y = qay * qbw + qaw * qby + qaz * qbx - qax * qbz;
        this.z = qaz * qbw + qaw * qbz + qax * qby - qay * qbx;
        return this;
    }

    /**
     * Uses v + 2w(q × v) + 2 q × (q × v), which needs a unit quaternion, and returns tvec1.
     * Example: w = z = 0.7071 and v = (1,0,0) give (0,1,0) + (-1,0,0) + v = (0,1,0).
     */
    public Transform rotateVector(Transform vec){
        tvec3.set(x,y,z);
        tvec1.cross(tvec3, vec);
        tvec2.cross(tvec3, tvec1);
        tvec1.scale(2 * w);
        tvec2.scale(2);
        tvec1.add(tvec2);
        tvec1.add(vec);
        return tvec1;
    }

    /**
     * Returns the squared length from before scaling, not the length; a zero quaternion, or one
     * whose squared length is within 1e-6 of 1, is left unchanged.
     */
    public double normalize(){
        double len = lengthSquared();
        if(len != 0 && Math.abs(len - 1) > 0.000001D){
            scale(1.0/Math.sqrt(len));
        }
        return len;
    }

    public Quaternion set(double w, double x, double y, double z){
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public Quaternion copyFrom(Quaternion qauternion){
        return set(qauternion.w, qauternion.x, qauternion.y, qauternion.z);
    }

    public String toString() {
        return (new StringBuffer())
                .append("Quaternion <w, x, y, z>: <")
                .append(w)
                .append(", ")
                .append(x)
                .append(", ")
                .append(y)
                .append(", ")
                .append(z)
                .append(">")
                .toString();
    }

    public Matrix4 toMatrix(){
        Matrix4 chr = new Matrix4();
        return toMatrixInto(chr);
    }

    public Matrix4 toMatrixInto(Matrix4 target){
        final double[] data = target.getValues();
        writeMatrix(data);
        return target;
    }

    /**
     * Index 4R + C holds the same mRC element that setFromMatrix reads, and the last row and
     * column are 0, 0, 0, 1, so target needs at least 16 slots. Example: the identity gives 1 at
     * indices 0, 5, 10 and 15.
     */
    public void writeMatrix(double[] target){
        double y2 = y * y;
        double z2 = z * z;
        double xy = x * y;
        double xz = x * z;
        double yz = y * z;
        double x2 = x * x;
        double xw = x * w;
        double yw = y * w;
        double zw = z * w;

        target[0] = 1 - (y2 + z2) * 2;
        target[1] = (xy - zw) * 2;
        target[2] = (xz + yw) * 2;
        target[3] = 0;

        target[4] = (xy + zw) * 2;
        target[5] = 1 - (x2 + z2) * 2;
        target[6] = (yz - xw) * 2;
        target[7] = 0;

        target[8] = (xz - yw) * 2;
        target[9] = (yz + xw) * 2;
        target[10] = 1 - (x2 + y2) * 2;
        target[11] = 0;

        target[12] = 0;
        target[13] = 0;
        target[14] = 0;
        target[15] = 1;
    }

    public Quaternion(double w, double x, double y, double z) {
        set(w, x, y, z);
    }
}
