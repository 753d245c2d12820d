/*
 * Sends a payout-change request and relays the answer to InvestPayoutChangeView.
 * submitPayoutChange records the id and builds a new InvestPayoutChangeModel. It shows the loading
 * indicator when BaseModel reports no pending tasks for that id, then calls fetch. The model calls
 * back onInvestPayoutChangeSuccess or onInvestPayoutChangeFailed. Both hide the indicator under
 * the same test against the stored id, then pass the body, or the message and ErrorObj, to the
 * view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestPayoutChangeModel;

import app.view.callbacks.InvestPayoutChangeView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestPayoutChange;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestPayoutChange;

@InjectViewState
public class InvestPayoutChangePresenter extends BasePresenter<InvestPayoutChangeView> implements InvestPayoutChangeModel.InvestPayoutChangeCallback {
    public Integer pendingRequestId;
    /**
     * Holds the model of the latest submit. Each call replaces it, so only the newest model stays
     * reachable from this field.
     */
    public InvestPayoutChangeModel payoutChangeTask;

    public void submitPayoutChange(int id, RequestInvestPayoutChange requestObj) {
        payoutChangeTask = new InvestPayoutChangeModel(this);
        pendingRequestId = id;
        if (!BaseModel.existPendingTasks(id)) {
            getViewState().showLoading();
        }
        payoutChangeTask.fetch(id, false, null, requestObj);
    }

    @Override
    public void onInvestPayoutChangeFailed(String errorMessage, ErrorObj errorCode) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onInvestPayoutChangeError(errorMessage, errorCode);
    }

    @Override
    public void onInvestPayoutChangeSuccess(Response<ResponseInvestPayoutChange> responseObj) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        if (responseObj != null) {
            getViewState().onInvestPayoutChangeLoaded(responseObj.body());
        } else {
            getViewState().onInvestPayoutChangeLoaded(null);
        }
    }
}
