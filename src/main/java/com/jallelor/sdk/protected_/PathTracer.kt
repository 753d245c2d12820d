package com.jallelor.sdk.protected_

import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF

/**
 * Calculates relative oval points that can be used for creating an oval [Path] instance.
 */
class PathTracer {

    private var origin = PointF(0f, 0f)
    private var scale: Float = 1f
    /**
     * Built on first use and then kept, so the measure reflects the scale and origin set before
     * the first getPointAt call; later setScale or setOrigin calls don't change it.
     */
    private val measureLazy: Lazy<PathMeasure> = lazy { PathMeasure(getPath(), true) }
    private val pathMeasure: PathMeasure get() = measureLazy.value

    /**
     * Sets an origin point of the [Path].
     * @see [getPath]
     */
    fun setOrigin(x: Float, y: Float) = origin.set(x, y)

    /**
     * Checks if current origin point of the [Path] is equal to Point(0,0).
     * @see [getPath]
     */
    val isAtOrigin: Boolean get() = origin.length() == 0f

    /**
     * Sets a relative scale number of the [Path].
     * @see [getPath]
     */
    fun setScale(scale: Float) {
        this.scale = scale
    }

    /**
     * Creates a [Path] instance with current private parameters.
     * @see [getPath]
     */
    fun getPath(): Path = createPath(scale, origin.x, origin.y)

    /**
     * Returns relative [FloatArray] of a Point (x, y) for a [position] of distance [0f..1f]
     * of the [Path].
     */
    fun getPointAt(position: Float): FloatArray {
        val pointArray = floatArrayOf(0f, 0f)
        // Position is a fraction of the closed outline's length: 0f and 1f both give the top
        // centre, 0.5f lies near the bottom. Values outside 0f..1f are clamped by getPosTan.
        pathMeasure.getPosTan(pathMeasure.length * position, pointArray, null)
        return pointArray
    }

    private fun createPath(
        scale: Float,
        originX: Float,
        originY: Float
    ) = Path().apply {

        // Shape spans 300 by 400 units before scaling, starting at top centre (150, 0); scale 2f
        // with origin (10, 10) puts this start at (310, 10).
        moveTo(150f * scale + originX, 0f * scale + originY)

        cubicTo(
            273.57f * scale + originX, 0f * scale + originY,
            300f * scale + originX, 83.12f * scale + originY,
            300f * scale + originX, 190.4f * scale + originY
        )

        cubicTo(
            300f * scale + originX, 295.52f * scale + originY,
            245.49f * scale + originX, 400f * scale + originY,
            150f * scale + originX, 400f * scale + originY
        )

        cubicTo(
            54.51f * scale + originX, 400f * scale + originY,
            0f * scale + originX, 297.68f * scale + originY,
            0f * scale + originX, 190.4f * scale + originY
        )

        // Ends back on the start point, so the four curves close the outline clockwise from the
        // top.
        cubicTo(
            0f * scale + originX, 83.12f * scale + originY,
            26.43f * scale + originX, 0f * scale + originY,
            150f * scale + originX, 0f * scale + originY
        )
    }
}
