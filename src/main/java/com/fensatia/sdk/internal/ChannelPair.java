/*
 * Holds the two channels that AuthExecutor gives to different stages of an approval: the primary
 * to ProvisionRequest and the secondary to CallToActionSyncListener.
 */
package com.fensatia.sdk.internal;

public final class ChannelPair {
    private final SecondaryChannel secondary;
    private final PrimaryChannel primary;

    private static int counter = 1;
    private static int lastIndex;

    /**
     * The parameters come primary first, the reverse of the field declarations, so check the order
     * when calling.
     */
    public ChannelPair(final PrimaryChannel primary, final SecondaryChannel secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public final PrimaryChannel getPrimary() {
        final int i = counter + 13;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            final PrimaryChannel result = primary;
            int fault = 84 / 0;
            return result;
        }
        return primary;
    }

    public final SecondaryChannel getSecondary() {
        final int i = counter + 97;
        lastIndex = i % 128;
        if (i % 2 == 0) {
            return secondary;
        }
        throw null;
    }
}
