/*
 * Runs a disputes-by-type request through DisputeByTransTypeTask and passes its reply to the view.
 * requestDisputeByType saves the id, conditionally shows loading, then calls callService with this
 * presenter as listener. The task calls back onSuccess or onFailure. Each hides loading only when
 * BaseModel reports no pending task for the saved id, then calls onResponseReceived or
 * onRequestFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DisputeByTransTypeTask;

import app.view.callbacks.DisputeByTransTypeView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDisputeByTransType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDisputeByTransType;

/**
 * Presenter requesting disputes by transaction type.
 *
 */
@InjectViewState
public class DisputeByTransTypePresenter extends BasePresenter<DisputeByTransTypeView> implements DisputeByTransTypeTask.DisputeByTransTypeListener {

    /**
     * Holds only the most recent id. A second request before the first completes makes the earlier
     * callbacks check the newer one.
     */
    public Integer requestId;

    public void requestDisputeByType(int requestId, RequestDisputeByTransType request) {
        DisputeByTransTypeTask model = new DisputeByTransTypeTask(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.callService(requestId, false, null, request);
    }

    @Override
    public void onSuccess(Response<ResponseDisputeByTransType> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null response and a response with a null body both become onResponseReceived(null).
        if(response != null){
            getViewState().onResponseReceived(response.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onRequestFailed(message, errorObj);
    }
}
