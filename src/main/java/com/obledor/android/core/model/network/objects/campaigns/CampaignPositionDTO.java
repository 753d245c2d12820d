package com.obledor.android.core.model.network.objects.campaigns;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A place in the app where campaigns are shown.
 */
public class CampaignPositionDTO implements Serializable {
}
