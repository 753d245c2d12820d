/*
 * Sends a voucher resend request and reports the outcome to the view. loadVouchersResend stores
 * the id and shows loading if nothing is pending for it. It then calls execute on a new
 * VoucherResendModel, with this presenter as listener. onSuccess delivers the response body, and
 * onFailure delivers the message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.VoucherResendModel;

import app.view.callbacks.VouchersResendView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherResend;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVouchersResend;

@InjectViewState
public class VouchersResendPresenter extends BasePresenter<VouchersResendView> implements VoucherResendModel.VoucherResendListener {

    public Integer requestId;

    public void loadVouchersResend(int requestId, RequestVoucherResend voucherResendRequest) {
        // Each call builds its own model, bound to this presenter as the listener.
        VoucherResendModel model = new VoucherResendModel(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.execute(requestId, false, null, voucherResendRequest);
    }

    @Override
    public void onSuccess(Response<ResponseVouchersResend> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A null response is passed on as null, so the view's onResponseReceived must accept a
        // null body.
        if (response != null)
            getViewState().onResponseReceived(response.body());
        else
            getViewState().onResponseReceived(null);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onRequestFailed(message, error);
    }
}
