/*
 * Extended properties go to RequestObject's constructor. The position list and filter map are
 * stored as passed, so Gson writes them under "Positions" and "FilterInputData", and there are no
 * getters.
 */
package com.obledor.android.core.model.network.request.campaigns;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Asks for the content of the campaigns at the given positions, filtered by the given data.
 */
public class RequestCampaignContent extends RequestObject implements Serializable {

    @SerializedName("Positions")
    private List<Integer> positions;
    /**
     * Gson writes this map as a JSON object of string pairs, and it is held by reference.
     */
    @SerializedName("FilterInputData")
    private Map<String, String> filterInputData;

    public RequestCampaignContent(List<ExtendedPropertie> extendedProperties, List<Integer> positions, Map<String, String> filterInputData) {
        super(extendedProperties);
        this.positions = positions;
        this.filterInputData = filterInputData;
    }
}
