/*
 * Validates a payment-add request with the banking API and reports the result to a
 * PaymentsAddListener. requestPaymentsAdd plays the role that load plays elsewhere: NetworkService
 * builds a BankingApi from the headers and the useWiFi flag. Its callback calls
 * dispatchPaymentsAdd with the captured request and taskId. That method submits the
 * validateAddPayment Call through executeTask with this model as handler, and the overrides
 * forward the failure or the response to the callback field.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAdd;

public class PaymentsAddValidateModel extends BaseModel<ResponsePaymentsAdd> implements BaseModel.BaseModelInterface<ResponsePaymentsAdd> {

    public interface PaymentsAddListener {
        void onPaymentsAddFailed(String errorMessage, ErrorObj errorObj);

        void onPaymentsAddReceived(Response<ResponsePaymentsAdd> responsePaymentsAddResponse);
    }

    public final PaymentsAddListener callback;

    public PaymentsAddValidateModel(PaymentsAddListener callback) {
        this.callback = callback;
    }


    public final void dispatchPaymentsAdd(RequestPaymentsAdd requestPaymentsAdd, int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.validateAddPayment(requestPaymentsAdd), this);
    }

    /**
     * useWiFi fills the argument position that the other models here fill with their dialog flag,
     * and it is passed to NetworkService unchanged.
     */
    public void requestPaymentsAdd(final int taskId, final boolean useWiFi, final HashMap<String, String> headers, RequestPaymentsAdd requestPaymentsAdd) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useWiFi, BankingApi.class, bankingApi -> {
            dispatchPaymentsAdd(requestPaymentsAdd,taskId,bankingApi);
        });
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        callback.onPaymentsAddFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaymentsAdd> call, Response<ResponsePaymentsAdd> response) {
        callback.onPaymentsAddReceived(response);
    }
}
