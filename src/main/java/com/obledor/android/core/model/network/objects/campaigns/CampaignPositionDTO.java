/*
 * Gson builds this from a position entry, mapping each field from its annotated key. There are
 * only getters, so the values come solely from parsing. positionId is a java.util.UUID, which Gson
 * reads from a JSON string in hyphenated form.
 */
package com.obledor.android.core.model.network.objects.campaigns;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

/**
 * A place in the app where campaigns are shown.
 */
public class CampaignPositionDTO implements Serializable {

    @SerializedName("PositionId")
    private UUID positionId;
    @SerializedName("Description")
    private String description;
    @SerializedName("ChannelId")
    private Integer channelId;
    @SerializedName("ChannelName")
    private String channelName;
    /**
     * An Integer key kept apart from the UUID positionId; it is null if the JSON lacks
     * "PositionKey".
     */
    @SerializedName("PositionKey")
    private Integer positionKey;

    public Integer getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDescription() {
        return description;
    }

    public UUID getPositionId() {
        return positionId;
    }

    public Integer getPositionKey() {
        return positionKey;
    }
}
