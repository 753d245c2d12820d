/*
 * Sends a voucher buy-again create request and relays the result. createVoucherBuyAgain stores the
 * request id, may show loading, and calls load on a new VoucherBuyAgainCreateModel with this
 * presenter as its Callback2. onSuccess and onFailure hide loading only when nothing is pending
 * for the stored id, then forward the body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.VoucherBuyAgainCreateModel;

import app.view.callbacks.VoucherBuyAgainCreateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherBuyAgainCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherBuyAgainCreate;

@InjectViewState
public class VoucherBuyAgainCreatePresenter extends BasePresenter<VoucherBuyAgainCreateView> implements VoucherBuyAgainCreateModel.Callback2 {
    /**
     * Overwritten by each createVoucherBuyAgain call; createVoucherBuyAgain(8, …) then
     * createVoucherBuyAgain(9, …) makes both callbacks test 9.
     */
    public Integer pendingRequestId;

    public void createVoucherBuyAgain(int requestID, RequestVoucherBuyAgainCreate request) {
        VoucherBuyAgainCreateModel model = new VoucherBuyAgainCreateModel(this);
        pendingRequestId = requestID;
        // Loading is shown only if no task for this id is pending.
        if (!BaseModel.existPendingTasks(requestID))
            getViewState().showLoading();
        model.load(requestID, false, null, request);
    }

    @Override
    public void onSuccess(Response<ResponseVoucherBuyAgainCreate> response) {
        // Loading stays up while BaseModel still lists tasks for the stored id.
        if (!BaseModel.existPendingTasks(pendingRequestId))
            getViewState().hideLoading();
        // A null Response becomes a null body for the view.
        if (response != null)
            getViewState().onVoucherBuyAgainCreate(response.body());
        else
            getViewState().onVoucherBuyAgainCreate(null);

    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        // Same pending check as onSuccess before the error is passed on.
        if (!BaseModel.existPendingTasks(pendingRequestId))
            getViewState().hideLoading();
        getViewState().onVoucherBuyAgainCreateFailed(error, errorObj);
    }
}
