/*
 * Mirrors a database entry store in an in-memory map keyed by each payload's key, and reports each
 * change to a listener. Writes go to the store, then the map, then the listener; lookups read only
 * the map.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus
import java.util.concurrent.ConcurrentHashMap

internal class ForwardSyncStoreImpl(
    private val store: DatabaseEntryStore,
    private val listener: EntryAccessListener
) : ForwardSyncStore {
    /**
     * Loaded from the store on first access; a later entry with the same key overwrites an earlier
     * one.
     */
    private val entries: MutableMap<EntryId, ForwardSyncStoreEntry> by lazy {
        val entries = mutableMapOf<EntryId, ForwardSyncStoreEntry>()
        store.all().forEach { ent ->
            entries[ent.payload.key()] = ent
        }

        ConcurrentHashMap(entries)
    }

    override fun insertAll(entries: List<ForwardSyncStoreEntry>) {
        entries.forEach { entry ->
            val key = entry.payload.key()
            val serviceId = entry.serviceId
            val model = ModelLength.of(entry.model)
            store.insert(entry)
            this.entries[key] = entry
            // Each inserted entry is reported as UNREAD.
            listener.statusChanged(SmartMessageStatus.UNREAD, model, EntryKeys.idOf(key), serviceId)
        }
    }

    /**
     * Removes each given entry from store and map by its payload key, then reports a change.
     */
    override fun save(entries: List<ForwardSyncStoreEntry>) {
        entries.forEach { entry ->
            val key = entry.payload.key()
            val serviceId = entry.serviceId
            val model = ModelLength.of(entry.model)
            store.delete(key)
            this.entries.remove(key)
            listener.changed(model, EntryKeys.idOf(key), serviceId)
        }
    }

    override fun find(model: ForwardModel, serviceId: String) = entries.values
        .filter { it.model == model && it.serviceId == serviceId }
        .map { it.payload }

    override fun get(key: String) = entries[EntryKeys.keyOf(key)]?.payload

    override fun deleteByServiceId(serviceId: String) {
        // Matches are collected first so the live map isn't changed while it is being iterated.
        val payloadsToRemove = mutableMapOf<EntryId, ForwardSyncStoreEntry>().also { map ->
            entries.forEach { (id, ent) -> if (ent.serviceId == serviceId) map[id] = ent }
        }
        payloadsToRemove.forEach { (_, ent) ->
            val id = ent.payload.key()
            val model = ModelLength.of(ent.model)
            store.delete(id)
            entries.remove(id)
            listener.changed(model, EntryKeys.idOf(id), serviceId)
        }
    }

}
