/*
 * Resends a money-send voucher for a Moxy view. resendVoucher builds a MoneySendResendModel that
 * calls back into this presenter, saves the request id and fetches with the given
 * RequestMoneySendResend. Loading is shown at the start and hidden in either callback only when
 * BaseModel.existPendingTasks reports false for the saved id. Success forwards the body, or null
 * when there is no response; failure forwards the message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.MoneySendResendModel;

import app.view.callbacks.MoneySendResendView;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendResend;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendResend;

@InjectViewState
public class MoneySendResendPresenter extends BasePresenter<MoneySendResendView> implements MoneySendResendModel.MoneySendResendCallback {

    /**
     * Null until resendVoucher runs; both callbacks read it.
     */
    public Integer requestId;

    public void resendVoucher(int requestId, RequestMoneySendResend requestResend) {
        MoneySendResendModel model = new MoneySendResendModel(this);
        // Saved before fetch, so even a callback raised inside fetch tests this id.
        this.requestId = requestId;

        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetch(requestId, false, null, requestResend);
    }

    @Override
    public void onMoneySendResendSuccess(Response<ResponseMoneySendResend> response) {
        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onMoneySendResendLoaded(response.body());
        } else {
            getViewState().onMoneySendResendLoaded(null);
        }
    }

    @Override
    public void onMoneySendResendFailed(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onMoneySendResendError(message, errorObj);
    }
}
