/*
 * Maps channel names to numeric channel ids and resolves an id back to its constant by a linear
 * scan over values().
 */
package com.obledor.android.core.features.constants;

public enum ChannelEnum {
    CHANNEL_NOT_SPECIFIED(0),
    WEB1(1),
    MOBILE2(2),
    CONTACT_CENTER(3),
    BRANCH(5),
    WEB(7),
    WEB_CORPORATE(8),
    MOBILE(13),
    CALL_CENTRE(17),
    CALL_CENTRE_VRS(18),
    BACKOFFICE(24),
    MOBILE_APPS(35),
    PSD2(40),
    FRONT_OFFICE(59),
    WORKFLOW(67),
    MIDDLEWARE(68);

    private int channelId;

    ChannelEnum(int channel) {
        this.channelId = channel;
    }

    /**
     * The ids are not contiguous, so, for example, getChannel(4) or getChannel(6) finds no match.
     */
    public static ChannelEnum getChannel(int channel) {
        for (ChannelEnum be : ChannelEnum.values()) {
            if (be.getChannelId() == channel) {
                return be;
            }
        }
        // Reached when no constant carries the id, so callers must check the result for null.
        return null;
    }

    public boolean equals(int other) {
        return this.channelId == other;
    }

    public int getChannelId() {
        return channelId;
    }
}
