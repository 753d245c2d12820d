/*
 * Submits a withdrawal through WithdrawalModel and shows the result on WithdrawalView.
 * submitWithdrawal stores the id, may show the loading indicator, and calls fetch on a new model.
 * That model reports back through onSuccess or onError. Each callback hides the indicator only if
 * BaseModel finds no pending tasks for the stored id, then hands the view the response body or the
 * error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.WithdrawalModel;

import app.view.callbacks.WithdrawalView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWithdrawal;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawal;

@InjectViewState
public class InvestWithdrawalPresenter extends BasePresenter<WithdrawalView> implements WithdrawalModel.Listener {
    public Integer pendingRequestId;

    @Override
    public void onError(String errorMessage, ErrorObj errorCode) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onWithdrawalError(errorMessage, errorCode);
    }

    @Override
    public void onSuccess(Response<ResponseWithdrawal> responseWithdrawal) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        if (responseWithdrawal != null) {
            getViewState().onWithdrawalSuccess(responseWithdrawal.body());
        } else {
            getViewState().onWithdrawalSuccess(null);
        }
    }

    public void submitWithdrawal(int id, RequestWithdrawal requestWithdrawal) {
        WithdrawalModel task = new WithdrawalModel(this);
        pendingRequestId = id;
        // Example: if existPendingTasks(5) returns true, showLoading is skipped, but fetch still
        // runs with id 5.
        if (!BaseModel.existPendingTasks(id)) {
            getViewState().showLoading();
        }
        task.fetch(id, false, null, requestWithdrawal);
    }
}
