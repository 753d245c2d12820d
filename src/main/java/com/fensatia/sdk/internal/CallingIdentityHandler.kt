/*
 * Turns incoming messages and listeners into forward sync requests tagged with this handler's
 * source, and runs them on the dispatcher. Each call builds a request from the envelope, converts
 * it to a ForwardSync, wraps it in an Action with the dispatcher and responder, and runs it
 * through a pipeline created for that action. The two entry points differ only in the request kind
 * they use.
 */
package com.fensatia.sdk.internal

internal class CallingIdentityHandler(private val dispatcher: Dispatcher,
                                      private val source: Messages.Source,
                                      private val responder: Responder) : RequestHandler {

    private fun dispatch(action: Action) {
        dispatcher.pipeline().create(action).run()
    }

    override fun handle(x: Messages.Message) {
        dispatch(Action(dispatcher,
            this.resolve(x.envelope(), Messages.Request.Kind.SYNC_REQUEST),
            responder))
    }

    override fun handleListener(listener: Messages.Listener) {
        dispatch(Action(dispatcher,
            this.resolve(listener.envelope(), Messages.Request.Kind.STATE_CHECK_REQUEST),
            responder))
    }

    /**
     * The source is the one fixed at construction, so every request from this handler carries the
     * same source whatever message arrives.
     */
    private fun resolve(x: Envelope, kind: Messages.Request.Kind): ForwardSync {
        return Converters.convert(Messages.Request.builder()
                .envelope(x)
                .kind(kind)
                .source(source)
                .build())
    }
}
