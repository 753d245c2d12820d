/*
 * Fetches the card reset PIN list, typed as ResponseCustomerProducts, and relays it to one
 * CustomerProductsCallback. fetch has NetworkService build a BankingApi with the headers, and the
 * lambda calls requestCustomerProducts. That method queues cardResetPinList through executeTask
 * with this model as callback, so completion arrives in the overrides.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the cardResetPinList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CardResetPinListModel extends BaseModel<ResponseCustomerProducts> implements BaseModel.BaseModelInterface<ResponseCustomerProducts> {

    public final CustomerProductsCallback listener;

    public interface CustomerProductsCallback {
        void onSuccess(Response<ResponseCustomerProducts> response);

        void onFailure(String message, ErrorObj error);
    }

    public CardResetPinListModel(CustomerProductsCallback listener) {
        this.listener = listener;
    }

    /**
     * No request body; only the task id, flag and headers shape the call.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCustomerProducts(taskId, api));
    }

    public final void requestCustomerProducts(int taskId, BankingApi api) {
        executeTask(taskId, api.cardResetPinList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Message and ErrorObj are handed to onFailure as received.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerProducts> call, Response<ResponseCustomerProducts> response) {
        // The raw Response goes to onSuccess; status and body are the listener's to check.
        listener.onSuccess(response);
    }
}
