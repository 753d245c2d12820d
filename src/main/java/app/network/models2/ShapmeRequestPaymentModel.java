/*
 * Sends a Shapme payment request. requestShapmePayment gets a BankingApi from NetworkService built
 * with the headers and showLoader flag. The callback runs executeShapmeRequestPayment, which hands
 * api.requestShapmePayment(request) to executeTask with this model as the receiver. The overrides
 * forward the result to the Listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestShapmePayment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Model for sending a ShapMe payment request once it is confirmed: posts the request and hands the outcome to its listener.
 */
public class ShapmeRequestPaymentModel extends BaseModel<ResponseMoneySendDebitAccounts> implements BaseModel.BaseModelInterface<ResponseMoneySendDebitAccounts> {

    public final Listener listener;

    public interface Listener {
        /**
         * The response is typed as ResponseMoneySendDebitAccounts, the same type this model's
         * BaseModel is parameterised with, so that is the type the listener reads.
         */
        void onShapmeRequestPaymentSent(Response<ResponseMoneySendDebitAccounts> response);

        void onShapmeRequestPaymentFailed(String message, ErrorObj error);
    }

    public ShapmeRequestPaymentModel(Listener listener) {
        this.listener = listener;
    }

    public void requestShapmePayment(int taskId, boolean showLoader, HashMap<String, String> headers, RequestShapmePayment request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> executeShapmeRequestPayment(request, taskId, api));
    }

    /**
     * Can also be called directly with an existing BankingApi, which skips the NetworkService
     * header and flag handling.
     */
    public final void executeShapmeRequestPayment(RequestShapmePayment request, int taskId, BankingApi api) {
        executeTask(taskId, api.requestShapmePayment(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onShapmeRequestPaymentFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMoneySendDebitAccounts> call, Response<ResponseMoneySendDebitAccounts> response) {
        listener.onShapmeRequestPaymentSent(response);
    }
}
