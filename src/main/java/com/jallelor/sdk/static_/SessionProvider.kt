/*
 * Chooses the FlowInternal a session runs with: an UnsupportedFlow when the context reports an
 * instant app, otherwise a KeyFlow, with a new instance created on each call.
 */
package com.jallelor.sdk.static_

import android.content.Context
import com.jallelor.sdk.catch_.AppComponent
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.common.isInstantApp2
import com.jallelor.sdk.if_.FlowInternal
import com.jallelor.sdk.session.KeyFlow
import com.jallelor.sdk.session.UnsupportedFlow

/**
 * Internal class to provide an appropriate FlowInternal based on the context
 */
internal class SessionProvider(override val context: Context) : AppComponent {

    @Throws(UnexpectedErrorException::class)
    override fun createSession(): FlowInternal = if (context.isInstantApp2()) UnsupportedFlow(context) else {
        KeyFlow(context)
    }

}
