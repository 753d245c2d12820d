/*
 * Compares view states by reference: true only for the same object or two nulls.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.model.LaViewState

internal object IdentityComparator : Function2<LaViewState?, LaViewState?, Boolean> {
    override operator fun invoke(a: LaViewState?, b: LaViewState?): Boolean =  b === a
}
