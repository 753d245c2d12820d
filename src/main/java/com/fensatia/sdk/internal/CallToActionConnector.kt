/*
 * Turns a call to action into a connection-open event. The nested Connecting class runs a connect
 * attempt and reports its outcome for that action.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.callstoaction.CallToAction
import com.fensatia.sdk.Error
import com.fensatia.sdk.callback.ConnectCallback

@Suppress("MoveVariableDeclarationIntoWhen")
class CallToActionConnector(
        private val eventSink: ConnectionEventSink,
        private val itemLookup: CallToActionItemLookup
) : CallToActionHandler {

    override fun onCallToAction(action: CallToAction) {
        val context = ConnectionContext()
        // The user id comes from the stored item found under the action's id, not from the action
        // itself.
        context.userId = connectionKeyFor(action)
        context.serviceId = action.serviceId
        eventSink.post(ConnectionEvent.Open(context))
    }

    /**
     * Encodes the item's source key through ConnectionKey and KeyEncoding. When no item is found,
     * a null source key is passed on to fromSource.
     */
    private fun connectionKeyFor(action: CallToAction): String {
        val credential = itemLookup.find(action.id)
        return KeyEncoding.encode(
            ConnectionKey.Codec.wrap(ConnectionKey.Factory.fromSource(credential?.sourceKey()).value()).bytes()
        )
    }

    class Connecting(
        private val connector: SdkConnector,
        private val errorHandler: CallToActionListener,
        private val successHandler: CallToActionProcessor
    ) {
        fun connect(callToAction: CallToAction) {
            connector.connect(object : ConnectCallback {
                // onConnected is called on errorHandler before successHandler processes the
                // action.
                override fun onSuccess() {
                    errorHandler.onConnected(callToAction)
                    successHandler.process(callToAction)
                }

                override fun onError(error: Error) {
                    errorHandler.onConnectFailed(callToAction, error)
                }
            })
        }
    }
}
