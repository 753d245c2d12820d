/*
 * Fetches the additional details saved on a pending credit application through
 * PendingAdditionalDetailsModel and forwards the body or the error to
 * PendingAdditionalDetailsGetView through the Moxy view state. loadAdditionalDetails records the
 * request id before it starts the fetch. onSuccess and onFailure each check that id against
 * BaseModel's pending tasks to decide whether to hide the loading indicator.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingAdditionalDetailsModel;

import app.view.callbacks.PendingAdditionalDetailsGetView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingAdditionalDetailsGet;

/**
 * Loads the additional details saved so far on a pending credit application.
 */
@InjectViewState
public class PendingAdditionalDetailsGetPresenter extends BasePresenter<PendingAdditionalDetailsGetView> implements PendingAdditionalDetailsModel.PendingAdditionalDetailsCallback {

    /**
     * Stays null until the first loadAdditionalDetails call, and each later call overwrites it.
     */
    public Integer requestId;

    public void loadAdditionalDetails(int requestId) {
        // A new model is built for each call and reports back to this presenter.
        PendingAdditionalDetailsModel model = new PendingAdditionalDetailsModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetchPendingAdditionalDetails(requestId, false, null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Forwarded even when other tasks with this id keep loading visible.
        getViewState().onPendingAdditionalDetailsGetError(message, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponsePendingAdditionalDetailsGet> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onPendingAdditionalDetailsGetLoaded(response != null ? response.body() : null);
    }
}
