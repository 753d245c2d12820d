/*
 * Each sendReference call sends one cash deposit reference by running a new
 * SendCashDepositReferenceTask, whose listener is this presenter, and forwards the outcome to the
 * view. The reply body goes to showCashDepositReference, and failures go to showError3 with their
 * message and ErrorObj. Both callbacks check the id saved in requestId at the start before hiding
 * the loading indicator.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SendCashDepositReferenceTask;

import app.view.callbacks.SendCashDepositReferenceView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSendCashDepositReference;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSendCashDepositReference;

/**
 * Sends the cash deposit reference and hands the result, or the failure, to the view.
 */
@InjectViewState
public class SendCashDepositReferencePresenter extends BasePresenter<SendCashDepositReferenceView> implements SendCashDepositReferenceTask.Listener {

    /**
     * Null before the first call and overwritten by each call, so sends that overlap share
     * whatever id came last.
     */
    public Integer requestId;

    public void sendReference(int requestId, RequestSendCashDepositReference request) {
        SendCashDepositReferenceTask model = new SendCashDepositReferenceTask(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.execute(requestId, false, null, request);
    }

    @Override
    public void onCashDepositReferenceFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The error is shown whether or not the indicator is hidden.
        getViewState().showError3(message, error);
    }

    @Override
    public void onCashDepositReferenceSuccess(Response<ResponseSendCashDepositReference> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().showCashDepositReference(response != null ? response.body() : null);
    }
}
