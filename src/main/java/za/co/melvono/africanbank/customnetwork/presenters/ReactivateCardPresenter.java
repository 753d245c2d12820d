/*
 * Sends a card reactivation request taken from a transaction workflow and reports the result to
 * the view. reactivateCard stores the task id and a new ReactivateCardModel in fields, may show
 * loading, and then fetches with the unwrapped request. The model answers through
 * onReactivateCardResponse or onReactivateCardError. These may hide loading, then forward the body
 * or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import operations.TransactionWorkflowRequest;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ReactivateCardModel;

import app.view.callbacks.ReactivateCardView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestReactivateCard;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseReactivateCard;

@InjectViewState
public class ReactivateCardPresenter extends BasePresenter<ReactivateCardView> implements ReactivateCardModel.Listener {

    public Integer taskId;
    /**
     * Replaced on each reactivateCard call, so it holds only the model of the latest request.
     */
    public ReactivateCardModel request;

    public void reactivateCard(Integer taskId, TransactionWorkflowRequest transactionWorkflowRequest) {

        this.taskId = taskId;
        this.request = new ReactivateCardModel(this);

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        // The workflow's getRequest() must return a RequestReactivateCard. Any other type throws
        // ClassCastException here, after loading may already be shown.
        request.fetch(taskId, false, null, (RequestReactivateCard) transactionWorkflowRequest.getRequest());
    }

    @Override
    public void onReactivateCardResponse(Response<ResponseReactivateCard> data) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        if (data != null) {
            getViewState().onResponseReceived(data.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }

    @Override
    public void onReactivateCardError(String error, ErrorObj reason) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onRequestFailed(error, reason);
    }

}
