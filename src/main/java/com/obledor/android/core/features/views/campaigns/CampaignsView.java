package com.obledor.android.core.features.views.campaigns;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.campaigns.GetCampaignContentOutput;
import com.obledor.android.core.model.output.campaigns.GetCampaignPositionsOutput;

/**
 * View callbacks for campaigns; the presenter reports each outcome through one of the methods
 * below.
 */
public interface CampaignsView extends BaseView {
    /**
     * Campaign content and campaign positions are fetched separately, and each reports only
     * through its own pair of callbacks.
     */
    void onGetCampaignsSuccess(GetCampaignContentOutput output);
    void onGetCampaignsFailed(String errorMessage, ErrorObj errorObj);
    void onGetCampaignPositionsSuccess(GetCampaignPositionsOutput output);
    void onGetCampaignPositionsFailed(String errorMessage, ErrorObj errorObj);
}
