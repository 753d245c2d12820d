/*
 * Runs one create-voucher network call for a Moxy view. createVoucher builds a
 * MoneySendCreateVoucherModel with this presenter as its callback, records the request id and
 * starts the fetch with the caller's RequestMoneySendCreateVoucher. onSuccess or onFailure later
 * report the outcome to the view state. The shared requestId field decides whether the loading
 * indicator is shown and hidden, so a newer call overwrites the id that pending callbacks check.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.MoneySendCreateVoucherModel;

import app.view.callbacks.MoneySendCreateVoucherView;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendCreateVoucher;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendCreateVoucher;

@InjectViewState
public class MoneySendCreateVoucherPresenter extends BasePresenter<MoneySendCreateVoucherView> implements MoneySendCreateVoucherModel.MoneySendCreateVoucherCallback {

    /**
     * Last id passed to createVoucher; both callbacks read it, and it is null until the first
     * call.
     */
    public Integer requestId;

    public MoneySendCreateVoucherPresenter() {
    }

    public void createVoucher(int requestId, RequestMoneySendCreateVoucher requestCreateVoucher) {
        MoneySendCreateVoucherModel model = new MoneySendCreateVoucherModel(this);
        // Set before fetch, so a callback that arrives during fetch already sees this id.
        this.requestId = requestId;

        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetch(requestId, false, null,requestCreateVoucher);

    }


    @Override
    public void onFailure(String message, ErrorObj errorObj) {

        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onMoneySendCreateVoucherError(message, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseMoneySendCreateVoucher> response) {
        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onMoneySendCreateVoucherLoaded(response.body());
        } else {
            getViewState().onMoneySendCreateVoucherLoaded(null);
        }
    }
}
