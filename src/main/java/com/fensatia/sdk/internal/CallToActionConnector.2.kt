package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.callback.ConnectCallback
import com.fensatia.sdk.callstoaction.CallToAction

class CallToActionConnector(
    private val connector: SdkConnector,
    private val errorHandler: CallToActionListener,
    private val successHandler: CallToActionProcessor
) {
    /**
     * On success, errorHandler hears of the connection before successHandler processes the action;
     * on failure, only errorHandler is called.
     */
    fun connect(callToAction: CallToAction) {
        connector.connect(object : ConnectCallback {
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
