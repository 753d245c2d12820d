/*
 * Fetches a ResponseCustomerProducts through BankingApi.cardsSuspendedList and reports to a
 * Listener with loaded and failed methods. fetchCustomerProducts is the entry point. It gets a
 * BankingApi from NetworkService, and the lambda calls requestCardsSuspendedList to build the call
 * and start it through executeTask. Success and failure reach the listener only through this
 * model's onTaskSuccess and onTaskFailed.
 */
package models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the CardsSuspendedList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CardsSuspendedListModel extends BaseModel<ResponseCustomerProducts> implements BaseModel.BaseModelInterface<ResponseCustomerProducts> {

    /**
     * Must not be null, because both callbacks call it without a guard.
     */
    public final Listener listener;

    public interface Listener {
        void onCustomerProductsFailed(String s, ErrorObj errorObj);

        void onCustomerProductsLoaded(Response<ResponseCustomerProducts> customerProductsResponse);
    }

    public CardsSuspendedListModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchCustomerProducts(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCardsSuspendedList(taskId, api));
    }

    public final void requestCardsSuspendedList(int taskId, BankingApi api) {
        // cardsSuspendedList takes no arguments, so taskId is the only value that changes between
        // calls.
        executeTask(taskId, api.cardsSuspendedList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onCustomerProductsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerProducts> call, Response<ResponseCustomerProducts> response) {
        listener.onCustomerProductsLoaded(response);
    }
}
