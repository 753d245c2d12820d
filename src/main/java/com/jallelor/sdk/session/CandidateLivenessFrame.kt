/*
 * Bundles one camera frame picked for a liveness check with its bitmap, the optional detected
 * face, the face rectangle, the preview state and its checkpoint and frame position. Equality,
 * hashing and text output use these eight constructor values only. The per-instance instanceId is
 * left out of all three, so two separately built frames with the same values compare equal and
 * hash alike.
 */
package com.jallelor.sdk.session

import android.graphics.Bitmap
import android.graphics.RectF

import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.preview.PreviewState
import com.jallelor.sdk.frame.CameraFrame

class CandidateLivenessFrame(
    val frame: CameraFrame,
    val bitmap: Bitmap,
    val faceFeature: FaceFeature?,
    val faceProportionalRectF: RectF,
    private val previewState: PreviewState,
    val checkpointNumber: Int,
    val isLastCheckpoint: Boolean,
    val frameNumber: Int
) {
    // Sequential number assigned to each created instance
    val instanceId: Int = instanceCount++

    companion object {
        private var instanceCount = 0
    }

    /**
     * Compares all eight constructor values in declaration order and returns false at the first
     * mismatch. The private previewState of other can be read here because Kotlin checks private
     * access per class, not per instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CandidateLivenessFrame
        if (frame != other.frame) return false
        if (bitmap != other.bitmap) return false
        if (faceFeature != other.faceFeature) return false
        if (faceProportionalRectF != other.faceProportionalRectF) return false
        if (previewState != other.previewState) return false
        if (checkpointNumber != other.checkpointNumber) return false
        if (isLastCheckpoint != other.isLastCheckpoint) return false
        return frameNumber == other.frameNumber
    }

    /**
     * Mixes the same eight values that equals compares, using the usual multiply-by-31 scheme, so
     * equal frames always get equal hashes. A null faceFeature adds 0, and isLastCheckpoint adds 1
     * or 0.
     */
    override fun hashCode(): Int {
        var result = frame.hashCode()
        result = 31 * result + bitmap.hashCode()
        result = 31 * result + (faceFeature?.hashCode() ?: 0)
        result = 31 * result + faceProportionalRectF.hashCode()
        result = 31 * result + previewState.hashCode()
        result = 31 * result + checkpointNumber.hashCode()
        result = 31 * result + (if (isLastCheckpoint) 1 else 0)
        result = 31 * result + frameNumber.hashCode()
        return result
    }

    /**
     * Leaves out instanceId, as equals and hashCode do.
     */
    override fun toString(): String =
        "CandidateLivenessFrame(frame=$frame, bitmap=$bitmap, faceFeature=$faceFeature, " +
            "faceProportionalRectF=$faceProportionalRectF, previewState=$previewState, " +
            "checkpointNumber=$checkpointNumber, isLastCheckpoint=$isLastCheckpoint, frameNumber=$frameNumber)"
}
