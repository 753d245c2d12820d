/*
 * Declares a subclass of Android's PointF that adds no members of its own.
 */
package com.lordaro.opengl.geometry

import android.graphics.PointF

class IndexedPointF : PointF()
