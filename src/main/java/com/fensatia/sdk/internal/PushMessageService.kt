/*
 * Passes each incoming multifactor request, with the same multifactor and callback, to every
 * listener returned by Notify(). When no listeners are registered, or an entry is null, it logs
 * through setFloat.getDrawableState and carries on instead of failing. cursor and state live in
 * the companion and are shared across all instances.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.AppMultifactor
import com.fensatia.sdk.callback.AppMultifactorCallback
import com.fensatia.sdk.listener.AppMultifactorListener

class PushMessageService : Button<AppMultifactorListener>(), AppMultifactorListener {
    override fun onAppMultifactor(multifactor: AppMultifactor, callback: AppMultifactorCallback) {
        cursor = (state + 83) % 128
        // An empty collection is only logged. The loop below then does nothing, so no listener
        // receives the request.
        if (Notify().isEmpty()) {
            val i = cursor + 93
            state = i % 128
            if (i % 2 == 0) {
                val level = 4
                setFloat.getDrawableState(level, "AppMultifactorListener not set")
            } else {
                val level = 5
                setFloat.getDrawableState(level, "AppMultifactorListener not set")
            }
        }
        for (listener in Notify()) {
            state = (cursor + 101) % 128
            listener?.let {
                val i = state + 117
                cursor = i % 128
                if (i % 2 != 0) {
                    it.onAppMultifactor(multifactor, callback)
                    39 / 0
                } else {
                    it.onAppMultifactor(multifactor, callback)
                }
            }
                    ?: run {
                        // A null entry is logged and skipped, and the remaining listeners still
                        // run.
                        val level = 5
                        setFloat.getDrawableState(level, "Null AppMultifactorListener in listeners")
                    }
        }
    }

    private companion object {
        private var cursor = 0
        private var state = 1
    }
}
