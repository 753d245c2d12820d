package com.jallelor.sdk.impl.ui

// True only when the first flag is set and the second is not.
internal class BooleanAndNotFunction {
    /**
     * Suspend operator so it can be passed directly as a combine transform.
     */
    suspend operator fun Boolean.invoke(other: Boolean): Boolean = this && !other
}
