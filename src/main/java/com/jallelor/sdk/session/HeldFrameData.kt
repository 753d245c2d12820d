package com.jallelor.sdk.session

/**
 * Data class for held frame information.
 */
data class HeldFrameData(
    val startTimeFPS: Long,
    val timestamp: Long,
    val isSupplementary: Boolean
)
