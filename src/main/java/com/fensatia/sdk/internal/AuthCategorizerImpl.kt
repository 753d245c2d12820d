/*
 * Classifies an auth as DEFERRABLE when a call-to-action message for its service holds an auth
 * record whose message id matches the auth's converted id, and as STANDARD otherwise; loadRecords
 * fetches the messages, wraps each key as a record, keeps AUTH-kind ones and decodes their data.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.AuthCategory

internal class AuthCategorizerImpl(private val endpoint: Endpoint) : AuthCategorizer {

    override fun category(auth: Auth): AuthCategory {
        return if (hasMatchingRecord(auth)) {
            AuthCategory.DEFERRABLE
        } else AuthCategory.STANDARD
    }

    private fun toRecords(messages: List<Messages.Message>) =
        messages.map { Records.Record.create(it.key()) }

    private fun hasMatchingRecord(auth: Auth): Boolean {
        val records = loadRecords(auth.serviceId)
        val messageId = IdConverter.fromId(auth.id)
        for (record in records) {
            // The loop returns on the first match; an empty record list returns false, so the auth
            // is STANDARD.
            if (record.messageId() == messageId) return true
        }
        return false
    }

    private fun loadRecords(serviceId: String): List<Records.AuthRecord> {
        return toRecords(endpoint.messages(Messages.Type.CALL_TO_ACTION, serviceId))
            .filter { it.kind() == Records.Record.Kind.AUTH }
            .map { Records.AuthRecord.create(it.data()) }
    }
}
