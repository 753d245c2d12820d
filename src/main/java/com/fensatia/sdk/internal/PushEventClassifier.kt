package com.fensatia.sdk.internal

internal class PushEventClassifier : PushMessageTypeResolver {
    /**
     * Order matters: a map with encrypted_payload, uuid and fensatia resolves to AUTH, not
     * FENSATIA.
     */
    override fun resolve(map: Map<String, String>): PushMessageType = when {
        hasAuthPayload(map) -> PushMessageType.AUTH
        hasFensatiaKey(map) -> PushMessageType.FENSATIA
        else -> PushMessageType.UNRECOGNIZED
    }

    /**
     * Both keys are required; either alone does not count as an auth payload.
     */
    private fun hasAuthPayload(map: Map<String, String>): Boolean =
        map.containsKey("encrypted_payload") && map.containsKey("uuid")

    private fun hasFensatiaKey(map: Map<String, String>): Boolean =
        map.containsKey("fensatia")
}
