/*
 * Turns each SourceItem into a PendingRequest that pairs a fresh ResultSlot with a Pipeline,
 * keeping input order. Inside a pipeline, the fetch task feeds a SHA-256 digest step, and an
 * AppPinListener joins that digest with a Verifier and a ResultHandler.
 */
package com.fensatia.sdk.internal

import java.security.MessageDigest

/**
 * Builds one request pipeline per [SourceItem]: fetching, a SHA-256 digest
 * step, verification and result handling.
 */
internal class RequestFactory(
    private val signer: Signer,
    private val fetcher: Fetcher,
    private val resolver: Resolver
) {
    private fun fetchTask(item: SourceItem): FetchTask {
        val holder = SignerHolder(signer)
        return FetchTask(fetcher, item, holder)
    }

    /**
     * The same ResultSlot goes to the ResultHandler here and to the PendingRequest in create, so
     * both share one state.
     */
    private fun buildRequest(item: SourceItem, received: ResultSlot): Pipeline {

        val fetch = fetchTask(item)
        val resolved = resolver.resolve(item)
        val handler = ResultHandler(received, fetch, resolved)
        val verifier = Verifier(signer, item, resolved)

        val digest = digestTask(fetch)
        val listener = AppPinListener(digest, verifier, handler)
        return Pipeline(listener)
    }

    fun create(items: List<SourceItem>): List<Request> {
        val requests = mutableListOf<Request>()

        items.forEach { item ->
            val received = ResultSlot()
            val pipeline = buildRequest(item, received)
            requests += PendingRequest(received, pipeline, item)
        }
        return requests
    }

    companion object {
        /**
         * Each call gets a new MessageDigest, since instances keep internal state and are not safe
         * to share.
         */
        private fun digestTask(fetchable: Fetchable) =
            DigestTask(fetchable, DigestListener(fetchable, MessageDigest.getInstance("SHA-256")))
    }
}
