/*
 * Fetches rates and shows them in the view. loadViewRates stores the request id, may show loading,
 * and calls fetchViewRates on a new ViewRatesModel with this presenter as its Callback, passing
 * the RequestEmpty through unchanged. onSuccess and onFailure hide loading when nothing is pending
 * for the stored id, then forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.models2.ViewRatesModel;

import app.view.callbacks.ViewRatesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseViewRates;

@InjectViewState
public class ViewRatesPresenter extends BasePresenter<ViewRatesView> implements ViewRatesModel.Callback {
    /**
     * Latest id from loadViewRates; both callbacks test this id, not the one their own request
     * used.
     */
    public Integer pendingRequestId;

    public void loadViewRates(int requestID, RequestEmpty request) {
        ViewRatesModel model = new ViewRatesModel(this);
        pendingRequestId = requestID;
        // showLoading runs only when BaseModel reports no pending tasks for this id.
        if (!BaseModel.existPendingTasks(requestID))
            getViewState().showLoading();
        model.fetchViewRates(requestID, false, null, request);
    }

    @Override
    public void onSuccess(Response<ResponseViewRates> response) {
        // Hides loading only after all tasks for the stored id have finished.
        if (!BaseModel.existPendingTasks(pendingRequestId))
            getViewState().hideLoading();
        // A null Response is passed on as a null body, so the view always gets one result call.
        if (response != null)
            getViewState().onViewRates(response.body());
        else
            getViewState().onViewRates(null);

    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(pendingRequestId))
            getViewState().hideLoading();
        getViewState().onViewRatesFailed(error, errorObj);
    }
}
