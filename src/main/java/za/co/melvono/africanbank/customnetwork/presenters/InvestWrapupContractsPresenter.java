/*
 * Fetches wrap-up contracts through InvestWrapupContractsModel and passes the outcome to
 * WrapupContractsView. submitWrapupContracts stores the id, may show the loading indicator, and
 * calls fetchWrapupContracts on a new model. The model reports back through
 * onWrapupContractsLoaded or onError. Both hide the indicator only when BaseModel sees no pending
 * tasks for pendingRequestId, then forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import models.InvestWrapupContractsModel;

import app.view.callbacks.WrapupContractsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupContracts;

@InjectViewState
public class InvestWrapupContractsPresenter extends BasePresenter<WrapupContractsView> implements InvestWrapupContractsModel.WrapupContractsListener {

    public Integer pendingRequestId;

    public void submitWrapupContracts(int id, RequestWrapupContracts requestObj) {
        InvestWrapupContractsModel task = new InvestWrapupContractsModel(this);
        // Set before the pending check, so both callbacks read the id of this call unless another
        // submit replaces it first.
        pendingRequestId = id;
        if (!BaseModel.existPendingTasks(id)) {
            getViewState().showLoading();
        }
        task.fetchWrapupContracts(id, false, null, requestObj);
    }

    @Override
    public void onError(String errorMessage, ErrorObj errorCode) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onWrapupContractsError(errorMessage, errorCode);
    }

    @Override
    public void onWrapupContractsLoaded(Response<ResponseWrapupContracts> responseObj) {
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        if (responseObj != null) {
            getViewState().onWrapupContractsSuccess(responseObj.body());
        } else {
            getViewState().onWrapupContractsSuccess(null);
        }
    }
}
