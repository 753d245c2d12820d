/*
 * Requests voucher offers for a RequestVoucherOffers and relays the result to a caller-supplied
 * callback. fetchVoucherOffers has NetworkService supply a BankingApi, and the lambda passes
 * requestObj and taskId to requestVoucherOffers. That method submits getVoucherOffers(...) through
 * executeTask with this model as listener, and onTaskSuccess and onTaskFailed forward the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherOffers;

/**
 * Response: {@link ResponseVoucherOffers}
 */
public class VoucherOffersModel extends BaseModel<ResponseVoucherOffers>
        implements BaseModel.BaseModelInterface<ResponseVoucherOffers> {

    /**
     * Set once at construction and read whenever a result is relayed; a null value leads to
     * NullPointerException there.
     */
    public final VoucherOffersCallback callback;

    public VoucherOffersModel(VoucherOffersCallback callback) {
        super();
        this.callback = callback;
    }

    public interface VoucherOffersCallback {
        void onSuccess(Response<ResponseVoucherOffers> response);

        void onFailure(String errorMsg, ErrorObj error);
    }

    public final void requestVoucherOffers(RequestVoucherOffers requestVoucherOffers, int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.getVoucherOffers(requestVoucherOffers), this);
    }

    /**
     * Nothing is sent until NetworkService invokes the lambda with a BankingApi.
     */
    public void fetchVoucherOffers(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers, RequestVoucherOffers requestObj) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, bankingApi -> {
            requestVoucherOffers(requestObj, taskId, bankingApi);
        });
    }

    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    /**
     * The Call is not passed on; only the Response is.
     */
    @Override
    public void onTaskSuccess(Call<ResponseVoucherOffers> call, Response<ResponseVoucherOffers> response) {
        callback.onSuccess(response);
    }
}
