package com.fensatia.sdk.internal;

/**
 * Holds a curve, its coordinate system and an affine point; equality compares the curve and the
 * coordinate values.
 */
public abstract class AppMultifactorListener {
  /**
   * The field of this curve.
   */
  protected CurveField curve;

  /**
   * The coordinate system used by this curve.
   */
  protected int coordinateSystem;

  protected FieldElement affineX;

  protected FieldElement affineY;

  public final FieldElement getAffineX() {
    return affineX;
  }

  public final FieldElement getAffineY() {
    return affineY;
  }

  /**
   * @return the point on this curve with the given affine coordinates.
   */
  public abstract CurvePoint createPoint(java.math.BigInteger x, java.math.BigInteger y);

  /**
   * @return the point at infinity on this curve.
   */
  public abstract CurvePoint getInfinity();

  public final CurveField getCurve() {
    return curve;
  }

  /**
   * @return the coordinate system in use for this curve.
   */
  public final int getCoordinateSystem() {
    return coordinateSystem;
  }

  /**
   * Normalizes the given points in place. Entries must be null or on this curve;
   * nothing is done for coordinate systems 0 and 5.
   *
   * @param points array of points to normalize in place.
   */
  public final void normalize(CurvePoint[] points) {
    // Counts how many collected points have been replaced with their scaled form.
    int next = 0;
    // Only the first two entries are checked, so the array must have at least two elements.
    for (int i = 0; i < 2; ++i) {
      CurvePoint p = points[i];
      if (null != p && this != p.getCurve()) {
        throw new IllegalArgumentException("'points' entries must be null or on this curve");
      }
    }
    int coord = coordinateSystem;
    // Systems 0 and 5 need no normalization, so the points are left unchanged.
    if (coord != 0 && coord != 5) {
      final FieldElement[] zs = new FieldElement[2];
      final int[] indices = new int[2];
      int count = 0;
      // Collects the Z values and indices of non-null points that are not yet normalized; at most
      // two.
      for (int i = 0; i < 2; ++i) {
        CurvePoint p = points[i];
        if (null != p && !p.isNormalized()) {
          zs[count] = p.getZ();
          indices[count] = i;
          ++count;
        }
      }
      // If every point is null or already normalized, nothing is changed.
      if (count != 0) {
        final FieldElement[] zsNorm = new FieldElement[count];
        zsNorm[0] = zs[0];
        int j = 0;
        while (true) {
          int k = j + 1;
          if (k >= count) {
            break;
          }
          // Running products of the Z values, so that one inversion at the end covers every point.
          zsNorm[k] = zsNorm[j].multiply();
          j = k;
        }
        // The single inversion, taken on the last running product.
        FieldElement headOriginal = zsNorm[j].invert();
        int k;
        // Walks back down the products to recover each individual inverse.
        for (; j > 0; j = k) {
          k = j - 1;
          zs[j] = zsNorm[k].multiply();
          headOriginal = headOriginal.multiply();
        }
        zs[0] = headOriginal;
        // Replaces each collected point in its original array slot.
        for (; next < count; next++) {
          int index = indices[next];
          CurvePoint p = points[index];
          points[index] = p.scaled();
        }
        return;
      }
    }
  }

  /**
   * Equal when the curves are equal and the affine X and Y values match.
   */
  public final boolean sameAs(AppMultifactorListener a) {
    return this == a
            || (null != a
            && curve.equals(a.curve)
            && affineY.toValue().equals(a.affineY.toValue())
            && affineX.toValue().equals(a.affineX.toValue()));
  }

  @Override
  public boolean equals(Object obj) {
    return (this == obj) || (obj instanceof AppMultifactorListener && sameAs((AppMultifactorListener) obj));
  }

  /**
   * Y and X hashes are rotated by different amounts, so swapping the coordinates changes the hash.
   */
  @Override
  public int hashCode() {
    int hc = curve.hashCode();

    hc ^= Integer.rotateLeft(affineY.toValue().hashCode(), 8);
    hc ^= Integer.rotateLeft(affineX.toValue().hashCode(), 16);

    return hc;
  }

  /**
   * Returns the point itself if it is already on this curve; otherwise
   * re-creates it on this curve from its normalized coordinates.
   *
   * @param r the point to bring onto this curve
   * @return the point on this curve
   */
  public final CurvePoint addPoint(CurvePoint r) {
    // A point already on this curve is returned unchanged.
    if (this == r.getCurve()) {
      return r;
    }
    // Infinity maps to this curve's own point at infinity.
    if (r.isInfinity()) {
      return getInfinity();
    }
    CurvePoint p = r.normalize();
    return createPoint(p.getX().toValue(), p.getY().toValue());
  }
}
