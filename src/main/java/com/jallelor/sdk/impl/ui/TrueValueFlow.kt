package com.jallelor.sdk.impl.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the true values of the upstream flow.
internal val Flow<Boolean>.trueValue: Flow<Boolean>
    get() = object : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            this@trueValue.collect {
                // False values are dropped, so downstream sees a true each time the upstream emits
                // true, repeats included.
                if (it)
                    collector.emit(it)
            }
        }
    }
