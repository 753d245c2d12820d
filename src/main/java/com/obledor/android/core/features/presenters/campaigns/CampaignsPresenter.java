/*
 * Fetches campaign content and campaign positions for a view through GetCampaignsModel and
 * CampaignPositionsModel, with this presenter as listener for both. Each request checks for null
 * input, stores the component tag, shows loading when nothing is pending for it and starts the
 * model call. Callbacks hide loading under the same check, wrap the response in an output object
 * and notify the view. Content counts as a success only when at least one campaign comes back.
 */
package com.obledor.android.core.features.presenters.campaigns;

import app.network.models.AppResources;
import app.network.models.CampaignPositionsModel;
import app.network.models.GetCampaignsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.campaigns.CampaignsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.campaigns.GetCampaignsContentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignContent;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignPositions;
import com.obledor.android.core.model.output.campaigns.GetCampaignContentOutput;
import com.obledor.android.core.model.output.campaigns.GetCampaignPositionsOutput;

import moxy.InjectViewState;

@InjectViewState
public class CampaignsPresenter<T extends CampaignsView> extends BasePresenter<T> implements GetCampaignsModel.GetCampaignsListener, CampaignPositionsModel.CampaignPositionsListener {

    /**
     * Shared by both flows and overwritten by each new request, so every callback checks pending
     * tasks for the latest tag.
     */
    private Integer componentTag;

    public CampaignsPresenter() {
    }

    public void getCampaignsContent(GetCampaignsContentInput getCampaignsContentInput) {
        if (getCampaignsContentInput == null) {
            // Null input yields error code "5" with the invalid-input message, sent at once
            // without showing loading.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCampaignsFailed(errorObj.getMessage(), errorObj);
            return;
        }
        componentTag = getCampaignsContentInput.getComponentTag();
        GetCampaignsModel getCampaignsModel = new GetCampaignsModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        getCampaignsModel.getCampaigns(getCampaignsContentInput);
    }

    @Override
    public void onGetCampaignsSuccess(ResponseCampaignContent responseCampaignsContent) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // GetCampaignContentOutput builds the campaign list from the raw response; the size of
        // that list decides success below.
        GetCampaignContentOutput getCampaignContentOutput = new GetCampaignContentOutput(responseCampaignsContent);

        // An empty list is turned into a failure. For example, zero campaigns gives error code
        // "11" with the generic server error text, so onGetCampaignsSuccess is called only with a
        // non-empty list.
        if(getCampaignContentOutput.getCampaignsList().size() > 0)
            getViewState().onGetCampaignsSuccess(getCampaignContentOutput);
        else{
            ErrorObj errorObj = new ErrorObj("11", null, AppResources.getResources2().getString(R.string.error_generic_server_error_message), null, false);
            getViewState().onGetCampaignsFailed(errorObj.getMessage(), errorObj);
        }
    }

    @Override
    public void onGetCampaignsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetCampaignsFailed(message, errorObj);
    }

    public void getCampaignPositions(BaseInput input) {
        // A null input here is reported through onGetCampaignsFailed, the content-flow method of
        // the view, not through onGetCampaignPositionsFailed.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCampaignsFailed(errorObj.getMessage(), errorObj);
            return;
        }
        componentTag = input.getComponentTag();
        // A new model on every call, held only in a local variable, with this presenter as its
        // listener.
        CampaignPositionsModel campaignPositionsModel = new CampaignPositionsModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        campaignPositionsModel.getCampaignPositions(input);
    }

    @Override
    public void onGetCampaignPositionsSuccess(ResponseCampaignPositions responseCampaignsPositions) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        GetCampaignPositionsOutput getCampaignPositionsOutput = new GetCampaignPositionsOutput(responseCampaignsPositions);
        // Positions are passed on without the emptiness check that the content flow applies.
        getViewState().onGetCampaignPositionsSuccess(getCampaignPositionsOutput);
    }

    @Override
    public void onGetCampaignPositionsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetCampaignPositionsFailed(message, errorObj);
    }
}
