/*
 * Declares an empty ValueMap implementation over MessageStatusProto.Item.Type values.
 */
package com.fensatia.sdk.internal;

final class GeneratedTypeAccessor
        implements ValueMaps.ValueMap<MessageStatusProto.Item.Type> {
    public GeneratedTypeAccessor() {
    }
}
