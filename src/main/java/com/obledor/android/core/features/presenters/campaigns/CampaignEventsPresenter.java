/*
 * Runs three separate campaign-event requests for a view: fetching response types, fetching
 * response codes and submitting a response. Each entry method rejects null input with error code
 * "5", records the component tag and creates a fresh model with this presenter as listener. It
 * then shows loading if no tasks are pending for the tag and starts the call. Each success
 * callback wraps the raw response in an output object before handing it to the view; failure
 * callbacks pass the message and error through unchanged.
 */
package com.obledor.android.core.features.presenters.campaigns;

import app.network.models.AppResources;
import app.network.models.CampaignResponseCodesModel;
import app.network.models.CampaignResponseModel;
import app.network.models.CampaignResponseTypesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.campaigns.CampaignEventsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.campaigns.SetCampaignResponseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponse;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponseCodes;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponseTypes;
import com.obledor.android.core.model.output.campaigns.CampaignEventResponseCodesOutput;
import com.obledor.android.core.model.output.campaigns.CampaignEventsResponseTypesOutput;
import com.obledor.android.core.model.output.campaigns.SetCampaignResponseOutput;

import moxy.InjectViewState;

@InjectViewState
public class CampaignEventsPresenter<T extends CampaignEventsView> extends BasePresenter<T> implements CampaignResponseTypesModel.CampaignResponseTypesListener, CampaignResponseCodesModel.CampaignResponseCodesListener, CampaignResponseModel.SetCampaignResponseListener {

    /**
     * Each entry method replaces its model here on every call; each field is read only inside the
     * method that assigns it.
     */
    private CampaignResponseTypesModel campaignResponseTypesModel;
    private CampaignResponseCodesModel campaignResponseCodesModel;
    private CampaignResponseModel campaignResponseModel;
    /**
     * One tag shared by all three flows: a later request overwrites it, so a callback from an
     * earlier request checks pending tasks against the newest tag.
     */
    private Integer componentTag;

    public CampaignEventsPresenter() {
    }

    public void getCampaignReponseTypes(BaseInput input){
        if (input == null) {
            // Error code "5" carries the localized invalid-input message; the view gets that same
            // text as the message argument and inside the ErrorObj, and no loading is shown.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetResponseTypesFailed(errorObj.getMessage(), errorObj);
            return;
        }
        componentTag = input.getComponentTag();
        campaignResponseTypesModel = new CampaignResponseTypesModel(this);
        // Skipped when BaseModel.existPendingTasks finds work outstanding for the tag; the
        // callbacks apply the same check before hiding, so only a request that finds nothing
        // pending toggles the indicator.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        campaignResponseTypesModel.getCampaignResponseTypes(input);
    }

    @Override
    public void onGetCampaignResponseTypesSuccess(ResponseCampaignResponseTypes model) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // The raw response is converted into the view-facing output type here; the view receives
        // CampaignEventsResponseTypesOutput, not ResponseCampaignResponseTypes.
        CampaignEventsResponseTypesOutput campaignEventsResponseTypesOutput = new CampaignEventsResponseTypesOutput(model);
        getViewState().onGetResponseTypesSuccess(campaignEventsResponseTypesOutput);
    }

    @Override
    public void onGetCampaignResponseTypesFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetResponseTypesFailed(message, errorObj);
    }

    public void getCampaignResponseCodes(BaseInput input){
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetResponseCodesFailed(errorObj.getMessage(), errorObj);
            return;
        }
        componentTag = input.getComponentTag();
        // Same null check, tag and loading steps as the types flow, but with its own model and
        // failure callback.
        campaignResponseCodesModel = new CampaignResponseCodesModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        campaignResponseCodesModel.requestCampaignResponseCodes(input);
    }

    @Override
    public void onGetCampaignResponseCodesSuccess(ResponseCampaignResponseCodes model) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // Wrapped in CampaignEventResponseCodesOutput before it reaches the view.
        getViewState().onGetResponseCodesSuccess(new CampaignEventResponseCodesOutput(model));
    }

    @Override
    public void onGetCampaignResponseCodesFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetResponseCodesFailed(message, errorObj);
    }

    /**
     * Takes the narrower SetCampaignResponseInput, whose getComponentTag supplies the shared tag.
     */
    public void setCampaignResponse(SetCampaignResponseInput input){
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSetCampaignResponseFailed(errorObj.getMessage(), errorObj);
            return;
        }
        componentTag = input.getComponentTag();
        campaignResponseModel = new CampaignResponseModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        campaignResponseModel.setCampaignResponse(input);
    }

    @Override
    public void onSetCampaignResponseSuccess(ResponseCampaignResponse model) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // Success is wrapped in SetCampaignResponseOutput; the model is handed to that constructor
        // as received, including null.
        getViewState().onSetCampaignResponseSuccess(new SetCampaignResponseOutput(model));
    }

    @Override
    public void onSetCampaignResponseFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onSetCampaignResponseFailed(message, errorObj);
    }
}
