/*
 * Exposes one source's session factory and state handler as a SessionPort.
 */
package com.fensatia.sdk.internal

internal class SessionGate(private val factory: SessionFactory,
                           private val handler: StateHandler,
                           private val source: Messages.Source
) : SessionPort {

    override fun session() = factory.create()
    /**
     * Matches by reference identity, so an equal but distinct Source instance is rejected.
     */
    override fun matches(y: Messages.Source) = source === y
    override fun dispatch(state: Messages.Request) = handler.handle(state)
}
