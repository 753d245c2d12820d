package com.obledor.android.core.model.network.objects.campaigns;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A response a customer can give to a campaign.
 */
public class CampaignResponseCodeDTO implements Serializable {
}
