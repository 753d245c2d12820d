package com.fensatia.sdk.internal

internal class ConnectionListener {

    companion object {

        /**
         * Only call-to-action and user-notification messages are requested; a fresh list is built
         * on each call, so a caller that changes it cannot alter the next connection.
         */
        private fun messageTypes(): List<Messages.Type> {
            val list = ArrayList<Messages.Type>()
            list.add(Messages.Type.CALL_TO_ACTION)
            list.add(Messages.Type.USER_NOTIFICATION)
            return list
        }

        @JvmStatic
        fun connect(requestInfo: RequestInfo, client: Payload, endpoint: Endpoint, smartMessageGateway: SmartMessageGateway, dispatcher: Dispatcher): Connection {
            // The flow is assembled and executed at once, so the returned Connection wraps a flow
            // already started for those message types.
            return Connection(
                ConnectionFlow(
                    requestInfo,
                    endpoint,
                    ConnectStarter(
                        ConnectRequest(requestInfo),
                        client,
                        UpdateListener(smartMessageGateway),
                        ErrorListener(smartMessageGateway),
                        dispatcher,
                    ),
                ).execute(
                    messageTypes(),
                ),
            );
        }
    }
}
