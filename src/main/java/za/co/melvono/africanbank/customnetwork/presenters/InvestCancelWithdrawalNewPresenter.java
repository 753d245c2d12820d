/*
 * Submits a cancel-withdrawal request through InvestCancelWithdrawalModel and reports the outcome
 * to InvestCancelWithdrawalNewView. submitCancelWithdrawal creates a new model on every call and
 * passes this presenter as its Listener. onSuccess passes the response body to the view, and
 * onFailure passes the message and ErrorObj. Both first hide the loading indicator if BaseModel
 * shows no pending tasks for pendingRequestId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestCancelWithdrawalModel;

import app.view.callbacks.InvestCancelWithdrawalNewView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestCancelWithdrawal;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestCancelWithdrawal;

@InjectViewState
public class InvestCancelWithdrawalNewPresenter extends BasePresenter<InvestCancelWithdrawalNewView> implements InvestCancelWithdrawalModel.Listener {

    public Integer pendingRequestId;

    public void submitCancelWithdrawal(int id, RequestInvestCancelWithdrawal requestObj) {
        InvestCancelWithdrawalModel task = new InvestCancelWithdrawalModel(this);
        // Stored before the pending check and the load call, so the callbacks test this id even
        // when they run before load returns.
        pendingRequestId = id;
        if (!BaseModel.existPendingTasks(id)) {
            getViewState().showLoading();
        }
        task.load(id, false, null, requestObj);
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj errorCode) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onInvestCancelWithdrawalError(errorMessage, errorCode);
    }

    @Override
    public void onSuccess(Response<ResponseInvestCancelWithdrawal> responseObj) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        if (responseObj != null) {
            getViewState().onInvestCancelWithdrawalLoaded(responseObj.body());
        } else {
            getViewState().onInvestCancelWithdrawalLoaded(null);
        }
    }
}
