package com.jallelor.sdk.util;

/**
 * A utility class providing arbitrary-dimension double vector support.
 */
public class DoubleVector {
    private final int dimension;
    /**
     * Each operation writes a fresh result vector and leaves this one unchanged, so an instance is
     * never modified after construction.
     */
    private double[] values;

    /**
     * Components start at 0.0, so new DoubleVector(3) is the origin (0.0, 0.0, 0.0) and its
     * magnitude is 0.
     */
    public DoubleVector(int dimension) {
        this.dimension = dimension;
        values = new double[dimension];
    }

    public int getDimension() {
        return dimension;
    }

    /**
     * Pair-wise minimum of two vectors.
     *
     * @param vector The vector to minimise against
     * @return A new vector quantity containing the component-wise minimum
     */
    public DoubleVector min(DoubleVector vector) {
        // All binary operations require equal dimensions and throw IllegalArgumentException rather
        // than reading past the shorter array.
        if (getDimension() != vector.getDimension()) {
            throw new IllegalArgumentException("dimensions disagree");
        }
        DoubleVector result = new DoubleVector(dimension);
        for (int i = 0; i < dimension; ++i) {
            result.values[i] = Math.min(vector.values[i], values[i]);
        }
        return result;
    }

    /**
     * Computes the magnitude of the vector.
     *
     * @return The (scalar) Euclidean magnitude of the vector
     */
    public double magnitude() {
        double total = 0;
        for (int i = 0; i < dimension; ++i) {
            double component = values[i];
            total += component * component;
        }
        // Example: for (3, 4) the squares sum to 25 and the magnitude is 5. A zero-dimension
        // vector gives 0.
        return Math.sqrt(total);
    }

    /**
     * Pair-wise difference of two vectors.
     *
     * @param vector The vector to subtract from this
     * @return The vector difference of this and the supplied vector
     */
    public DoubleVector subtract(DoubleVector vector) {
        if (getDimension() != vector.getDimension()) {
            throw new IllegalArgumentException("dimensions disagree");
        }
        DoubleVector result = new DoubleVector(dimension);
        for (int i = 0; i < dimension; ++i) {
            result.values[i] = values[i] - vector.values[i];
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append('(');
        // The separator goes between components only, so (1.0, 2.0) has no trailing comma and an
        // empty vector prints "()".
        for (int i = 0; i < dimension; ++i) {
            b.append(values[i]);
            if (i < dimension - 1) {
                b.append(", ");
            }
        }
        return b.append(')').toString();
    }

    /**
     * Pair-wise multiplication of vectors. Often called the Hadamard product.
     *
     * @param vector The vector to hadamard-multiply.
     * @return A new vector containing the result of the multiplication.
     */
    public DoubleVector multiply(DoubleVector vector) {
        // Multiplication is component-wise, not a dot product: (1, 2) times (3, 4) gives (3, 8).
        if (getDimension() != vector.getDimension()) {
            throw new IllegalArgumentException("dimensions disagree");
        }
        DoubleVector result = new DoubleVector(dimension);
        for (int i = 0; i < dimension; ++i) {
            result.values[i] = vector.values[i] * values[i];
        }
        return result;
    }

    /**
     * Computes the dot product between this vector and another.
     *
     * @param other The other vector to dot this vector against.
     * @return The result of the (commutative) dot product.
     */
    public double dot(DoubleVector other) {
        if (getDimension() != other.getDimension()) {
            throw new IllegalArgumentException("dimensions disagree");
        }
        double result = 0.0;
        for (int i = 0; i < dimension; ++i) {
            // Example: (1, 2) dot (3, 4) is 1*3 + 2*4 = 11.
            result += values[i] * other.values[i];
        }
        return result;
    }

    /**
     * Maximum component-wise.
     *
     * @param vector The other vector
     * @return A new vector, with every component equal to the maximum of the two vectors, for details the {@link Math#max(double, double)} javadoc.
     * @see Math#max(double, double)
     */
    public DoubleVector max(DoubleVector vector) {
        if (getDimension() != vector.getDimension()) {
            throw new IllegalArgumentException("dimensions disagree");
        }
        DoubleVector result = new DoubleVector(dimension);
        for (int i = 0; i < dimension; ++i) {
            result.values[i] = Math.max(vector.values[i], values[i]);
        }
        return result;
    }

    /**
     * Scales this vector's components by a scalar value.
     *
     * @param scalar The scalar value to apply to each pair-wise component
     * @return The resulting scaled vector
     */
    public DoubleVector scale(double scalar) {
        DoubleVector result = new DoubleVector(dimension);
        for (int i = 0; i < dimension; ++i) {
            result.values[i] = values[i] * scalar;
        }
        return result;
    }

    /**
     * Clamps this vector's components to those of two other bound vectors, to guarantee the result fits within the bounding hypercube.
     *
     * @param bounds0 The bounding vector descibing the lower limit.
     * @param bounds1 The bounding vector describing the upper limit.
     * @return A copy of this vector with its components clamped to the supplied bounds.
     * @see Utils#clampDouble(double, double, double)
     */
    public DoubleVector clamp(DoubleVector bounds0, DoubleVector bounds1) {
        // Both bounds must match this vector's dimension. bounds0 is passed to clampDouble as min
        // and bounds1 as max, so (5, -1) clamped to (0, 0)..(2, 2) gives (2, 0).
        if (getDimension() != bounds0.getDimension() || getDimension() != bounds1.getDimension()) {
            throw new IllegalArgumentException("dimensions disagree");
        }
        DoubleVector result = new DoubleVector(dimension);
        for (int i = 0; i < dimension; ++i) {
            result.values[i] = Utils.clampDouble(values[i], bounds0.values[i], bounds1.values[i]);
        }
        return result;
    }

    /**
     * The components are copied one by one, so later changes to the caller's array do not alter
     * this vector.
     */
    public DoubleVector(double... values) {
        dimension = values.length;
        this.values = new double[dimension];
        for (int i = 0; i < dimension; ++i) {
            this.values[i] = values[i];
        }
    }
}
