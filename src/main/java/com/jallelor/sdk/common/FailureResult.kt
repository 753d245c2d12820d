/*
 * Pairs a FailureReason with an optional Bitmap frame, which may be null.
 */
package com.jallelor.sdk.common

import android.graphics.Bitmap
import com.jallelor.sdk.FailureReason

internal data class FailureResult(
    val reason: FailureReason,
    val frame: Bitmap?
)
