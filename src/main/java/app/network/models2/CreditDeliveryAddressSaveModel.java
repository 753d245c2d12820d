/*
 * submitCreditDeliveryAddressSave gives the headers and commonHeaders flag to NetworkService,
 * which creates a BankingApi and runs a lambda that calls requestCreditDeliveryAddressSave. That
 * method puts the request object into api.creditDeliveryAddressSave and has executeTask run the
 * resulting call, with this object as the result interface. The failure and success overrides then
 * pass the outcome to the listener's save-specific callbacks.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditDeliveryAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDeliveryAddressSave;

/**
 * Sends the CreditDeliveryAddressSave call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditDeliveryAddressSaveModel extends BaseModel<ResponseCreditDeliveryAddressSave> implements BaseModel.BaseModelInterface<ResponseCreditDeliveryAddressSave> {

    /**
     * Must be non-null, because both overrides dereference it directly.
     */
    public final CreditDeliveryAddressSaveListener listener;

    public interface CreditDeliveryAddressSaveListener {
        void onDeliveryAddressSaved(Response<ResponseCreditDeliveryAddressSave> response);

        void onDeliveryAddressSaveFailed(String message, ErrorObj error);
    }

    public CreditDeliveryAddressSaveModel(CreditDeliveryAddressSaveListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures the request reference rather than a copy, so the body is whatever that
     * object holds when the call is built.
     */
    public void submitCreditDeliveryAddressSave(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCreditDeliveryAddressSave request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditDeliveryAddressSave(request, taskId, api));
    }

    public final void requestCreditDeliveryAddressSave(RequestCreditDeliveryAddressSave request, int taskId, BankingApi api) {
        executeTask(taskId, api.creditDeliveryAddressSave(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onDeliveryAddressSaveFailed(message, errorObj);
    }

    /**
     * The Call is dropped, and only the Response reaches onDeliveryAddressSaved.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditDeliveryAddressSave> call, Response<ResponseCreditDeliveryAddressSave> response) {
        listener.onDeliveryAddressSaved(response);
    }
}
