/*
 * Unchecked exception whose message puts a fixed ForwardSyncModel text before the given cause.
 */
package com.fensatia.sdk.internal

internal class ForwardSyncModelException(
    cause: String
): RuntimeException("ForwardSyncModel not implemented: $cause") {

    companion object
}
