/*
 * Declares the callbacks a presenter uses to hand campaign event results back to a screen, in
 * three success and failure pairs: loading the response types, loading the response codes, and
 * sending a campaign response. Success callbacks receive output models, while failures receive a
 * display message together with an ErrorObj.
 */
package com.obledor.android.core.features.views.campaigns;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.campaigns.CampaignEventResponseCodesOutput;
import com.obledor.android.core.model.output.campaigns.CampaignEventsResponseTypesOutput;
import com.obledor.android.core.model.output.campaigns.SetCampaignResponseOutput;

/**
 * View callbacks for campaign events; the presenter reports each outcome through one of the methods
 * below.
 */
public interface CampaignEventsView extends BaseView {
    void onGetResponseTypesSuccess(CampaignEventsResponseTypesOutput campaignEventsResponseTypesOutput);
    /**
     * The failure takes the message and the ErrorObj together, so the screen can show text and
     * still inspect the error.
     */
    void onGetResponseTypesFailed(String errorMessage, ErrorObj errorObj);
    void onGetResponseCodesSuccess(CampaignEventResponseCodesOutput campaignEventResponseCodesOutput);
    void onGetResponseCodesFailed(String errorMessage, ErrorObj errorObj);
    void onSetCampaignResponseSuccess(SetCampaignResponseOutput setCampaignResponseOutput);
    void onSetCampaignResponseFailed(String errorMessage, ErrorObj errorObj);
}
