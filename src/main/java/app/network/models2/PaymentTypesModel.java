/*
 * Requests payment types through BankingApi's getPaymentTypes method, which takes a RequestEmpty
 * argument, and relays the result to PaymentTypesCallback. fetch obtains the service from
 * NetworkService, and requestPaymentTypes submits the Call under the task id. The BaseModel
 * overrides forward failure or success.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentTypes;

/**
 * Sends the PaymentTypes call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PaymentTypesModel extends BaseModel<ResponsePaymentTypes> implements BaseModel.BaseModelInterface<ResponsePaymentTypes> {

    /**
     * Assigned once, with no null check.
     */
    public final PaymentTypesCallback listener;

    public interface PaymentTypesCallback {
        void onSuccess(Response<ResponsePaymentTypes> response);

        void onFailure(String message, ErrorObj errorObj);
    }

    public PaymentTypesModel(PaymentTypesCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestEmpty request) {
        // The RequestEmpty object is handed through the lambda to the API method unchanged.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPaymentTypes(request, taskId, api));
    }

    public final void requestPaymentTypes(RequestEmpty request, int taskId, BankingApi api) {
        // Passing this routes the Call's outcome into the two overrides below.
        executeTask(taskId, api.getPaymentTypes(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaymentTypes> call, Response<ResponsePaymentTypes> response) {
        // The full Response is forwarded, so the callback checks status and body itself.
        listener.onSuccess(response);
    }
}
