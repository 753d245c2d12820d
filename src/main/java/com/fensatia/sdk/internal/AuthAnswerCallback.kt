/*
 * Sends an answer for a policy. The answer string is parsed into a transition, and the policy's
 * target, content and options go to the transport. The transport's two result maps are then packed
 * with policy and session details into a payload handed to the sink. When the sink reports
 * success, the transition's handler runs with that payload; errors are only logged.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.callback.ConnectCallback

internal class AuthAnswerCallback(
        private val transport: Transport,
        private val callback: AnswerListener,
        private val formatter: Formatter,
        private val sink: Sink
) : AnswerSender {
    override fun sendAnswer(policy: Policy, s: String) {
        // Parsing happens before sending so the transition is captured for use in the transport's
        // completion lambda.
        val transition = formatter.parse(s)

        transport.send(policy.target(), policy.content(), policy.options()
        ) { map1, map2 -> submitAnswer(policy, map1, map2, transition) }
    }

    private fun submitAnswer(policy: Policy, map1: Map<String, AnswerPayload.Value>,
                             map2: Map<String, AnswerPayload.Value>, transition: Transition) {
        sink.submit(connectCallback(transition, AnswerPayload().also {
            // The policy identifier is read through an indirect static accessor.
            it.policyId = Policy.dispatch(arrayOf<Any?>(policy), 507758499, -507758499,
                    System.identityHashCode(policy)) as String
            it.policyValue = policy.value()
            it.sessionId = callback.currentSession()?.id
            it.policyType = policy.type()
            // Stored in whole seconds by integer division, so 12345 ms becomes 12.
            it.timestamp = System.currentTimeMillis() / 1000L
            it.fields = map1
            it.extraFields = map2
            it.origin = Bottom(callback.currentSession(), VerticalScrollbar())
        }))
    }

    private fun connectCallback(transition: Transition, payload: AnswerPayload): ConnectCallback = object :
            ConnectCallback {
        override fun onError(e: Error?) {
            Log.log(android.util.Log.ERROR, e.toString())
        }
        override fun onSuccess() {
            transition.handler().prepare(LabelFor(transition, payload, ContextMenuInfo())).run()
        }
    }
}
