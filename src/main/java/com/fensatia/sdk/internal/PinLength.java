/*
 * Carries a PIN length fixed at construction and returns it unchanged through PinProperties.
 */
package com.fensatia.sdk.internal;

final class PinLength implements com.fensatia.sdk.PinProperties {
    private final int length;

    public PinLength(int i) {
        this.length = i;
    }

    @Override // com.fensatia.sdk.PinProperties
    public final int getLength() {
        return this.length;
    }
}
