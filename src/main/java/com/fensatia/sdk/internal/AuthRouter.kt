/*
 * Routes each received auth to one of two listeners by the category the provider assigns it:
 * standard auths go to the general listener and deferrable ones to the deferrable listener.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.AuthCategory
import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.DeferrableAuthListener
import com.fensatia.sdk.listener.AuthListener

class AuthRouter(
    private val authData: AuthCategoryProvider,
    private val listener: AuthListener,
    private val deferrable: DeferrableAuthListener
) {
    fun route(service: Service, right: ReceivedAuth) {
        // Any other category is dropped without notice.
        when (authData.categoryOf(right)) {
            AuthCategory.STANDARD -> {
                listener.onAuthReceived(service, right)
            }

            AuthCategory.DEFERRABLE -> {
                deferrable.onDeferrableAuthReceived(service, right)
            }

            else -> {}
        }
    }
}
