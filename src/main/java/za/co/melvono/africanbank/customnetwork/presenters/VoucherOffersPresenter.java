/*
 * Fetches voucher offers for a request and passes the result to the view. loadVoucherOffers
 * records the id, may show loading, and hands the request to a new VoucherOffersModel with this
 * presenter as its callback. The model then calls onSuccess or onFailure, which may hide loading
 * and pass on the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.VoucherOffersModel;

import app.view.callbacks.VoucherOffersView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherOffers;

@InjectViewState
public class VoucherOffersPresenter extends BasePresenter<VoucherOffersView> implements VoucherOffersModel.VoucherOffersCallback {

    public Integer requestId;

    public void loadVoucherOffers(int requestId, RequestVoucherOffers amountRequest) {
        VoucherOffersModel model = new VoucherOffersModel(this);
        // Set before the fetch so that both callbacks test the same id. A later call overwrites
        // it.
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetchVoucherOffers(requestId, false, null, amountRequest);
    }

    @Override
    public void onSuccess(Response<ResponseVoucherOffers> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A null response reaches the view as null. So does Retrofit's null body for a non-2xx
        // reply, so the view must accept null.
        if (response != null)
            getViewState().onResponseReceived(response.body());
        else
            getViewState().onResponseReceived(null);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onRequestFailed13(message, error);
    }
}
