/*
 * Fetches Selvonor information through SelvonorInformationModel and relays the body or the failure
 * to SelvonorInformationView, showing loading before the fetch and hiding it in either callback.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SelvonorInformationModel;

import app.view.callbacks.SelvonorInformationView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorInformation;

/**
 * Loads the Selvonor information and hands it, or the failure, to the view.
 */
@InjectViewState
public class SelvonorInformationPresenter extends BasePresenter<SelvonorInformationView> implements SelvonorInformationModel.SelvonorInformationListener {

    /**
     * Written by loadInformation and read by both callbacks to check for tasks still pending under
     * the same id.
     */
    public Integer requestId;

    public void loadInformation(int requestId) {
        SelvonorInformationModel model = new SelvonorInformationModel(this);
        this.requestId = requestId;
        // Loading is shown only when no task with this id is already pending, so a repeat load
        // under a pending id leaves the indicator as it is.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        model.fetchSelvonorInformation(requestId, false, null);
    }

    @Override
    public void onError(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        // Failures go to showError51 with the model's message and error object.
        getViewState().showError51(message, errorObj);
    }

    @Override
    public void onSelvonorInformationLoaded(Response<ResponseSelvonorInformation> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        // A null response reaches the view as a null body.
        getViewState().showSelvonorInformation(response != null ? response.body() : null);
    }
}
