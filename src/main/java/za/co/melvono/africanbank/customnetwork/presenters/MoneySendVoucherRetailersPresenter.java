/*
 * Fetches voucher retailers for a Moxy view. loadVoucherRetailers creates a VoucherRetailersModel
 * with this presenter as callback, remembers the request id and starts the fetch. It shows loading
 * when BaseModel.existPendingTasks is false for that id. The callbacks hide loading under the same
 * pending-task check, then send the view the body on success, or the message and ErrorObj on
 * failure.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.VoucherRetailersModel;

import app.view.callbacks.VoucherRetailersView;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherRetailers;

@InjectViewState
public class MoneySendVoucherRetailersPresenter extends BasePresenter<VoucherRetailersView> implements VoucherRetailersModel.VoucherRetailersCallback {

    public Integer requestId;

    @Override
    public void onVoucherRetailersSuccess(Response<ResponseVoucherRetailers> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onVoucherRetailersSuccess(response.body());
        } else {
            // A missing response is reported as an error with a null message and a null ErrorObj,
            // not as a success.
            getViewState().onVoucherRetailersError(null, null);
        }
    }

    @Override
    public void onVoucherRetailersFailure(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onVoucherRetailersError(message, errorObj);
    }

    public void loadVoucherRetailers(int requestId) {
        VoucherRetailersModel model = new VoucherRetailersModel(this);
        this.requestId = requestId;

        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        model.fetchVoucherRetailers(requestId, false, null);
    }
}
