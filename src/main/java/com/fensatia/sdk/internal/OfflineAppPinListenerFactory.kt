/*
 * Creates an OfflineAppPinListener from the given base, account key and transaction id, passing
 * them through unchanged.
 */
package com.fensatia.sdk.internal

internal class OfflineAppPinListenerFactory : PinListenerFactory {

    override fun create(
        base: String,
        accountKey: AccountKey,
        transactionId: String
    ): PinListener = OfflineAppPinListener(
        base,
        accountKey,
        transactionId
    )
}
