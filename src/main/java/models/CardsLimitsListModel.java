/*
 * Requests a ResponseCustomerProducts through BankingApi.cardsLimitsList, which takes no request
 * body, and relays the result to a Listener. fetch passes the headers and flag to NetworkService,
 * and its lambda calls requestCardsLimitsList. That method builds the call and runs it through
 * executeTask. This model is the task's handler, so the outcome comes back through onTaskSuccess
 * or onTaskFailed.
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
 * Sends the CardsLimitsList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CardsLimitsListModel extends BaseModel<ResponseCustomerProducts> implements BaseModel.BaseModelInterface<ResponseCustomerProducts> {

    public final Listener listener;

    public interface Listener {
        /**
         * s carries the failure message from onTaskFailed, passed on unchanged.
         */
        void onError(String s, ErrorObj errorObj);

        void onResponse(Response<ResponseCustomerProducts> customerProductsResponse);
    }

    public CardsLimitsListModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        // No endpoint argument is given here, unlike in CardsActiveListModel's fetch.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCardsLimitsList(taskId, api));
    }

    public final void requestCardsLimitsList(int taskId, BankingApi api) {
        executeTask(taskId, api.cardsLimitsList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerProducts> call, Response<ResponseCustomerProducts> response) {
        listener.onResponse(response);
    }
}
