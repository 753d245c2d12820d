package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.model.GpaViewState

// Treats two states as equal only when they are the same instance.
internal object SameInstanceComparator:(GpaViewState?, GpaViewState?) -> Boolean {
    /**
     * Reference equality means equal but distinct states still count as changes; two nulls count
     * as the same.
     */
    override fun invoke(p1: GpaViewState?, p2: GpaViewState?): Boolean = p2===p1
}
