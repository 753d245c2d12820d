/*
 * Sends a being-reviewed skip request through BankBeingReviewedSkipModel and relays the answer to
 * the view. requestBeingReviewedSkip stores the task id, may show the loader, and fetches with
 * this presenter as callback. The model calls onSuccess or onFailure, which may hide the loader
 * and then hand over the body or the error. The request method and the callbacks share only
 * taskId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BankBeingReviewedSkipModel;

import app.view.callbacks.BankBeingReviewedSkipView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBeingReviewedSkip;

@InjectViewState
public class BankBeingReviewedSkipPresenter extends BasePresenter<BankBeingReviewedSkipView> implements BankBeingReviewedSkipModel.BankBeingReviewedSkipCallback {

    /**
     * Latest request id. Callbacks test pending tasks for this value, so with overlapping requests
     * they follow the newest.
     */
    public Integer taskId;

    @Override
    public void onFailure(String reason, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onBankBeingReviewedSkipFailed(reason, errorCause);
    }

    public void requestBeingReviewedSkip(int taskId, RequestBankBeingReviewedSkip request) {
        BankBeingReviewedSkipModel beingReviewedSkipModel = new BankBeingReviewedSkipModel(this);
        this.taskId = taskId;
        // The loader is shown only when no task with this id is pending. It is shown before fetch
        // so the callbacks' hideLoading comes after it.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        beingReviewedSkipModel.fetch(taskId, false, null, request);
    }

    @Override
    public void onSuccess(Response<ResponseBankBeingReviewedSkip> response) {
        // The loader is hidden only when BaseModel reports nothing pending for taskId. Otherwise
        // it stays while the result is delivered.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null Response reaches the view as null, the same value Retrofit gives as body() for an
        // unsuccessful reply.
        if (response != null)
            getViewState().onBankBeingReviewedSkipReceived(response.body());
        else
            getViewState().onBankBeingReviewedSkipReceived(null);
    }
}
