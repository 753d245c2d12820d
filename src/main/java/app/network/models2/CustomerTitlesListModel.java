/*
 * fetch obtains a BankingApi from NetworkService through a callback. requestCustomerTitlesList
 * then runs the parameterless customerTitlesList call via executeTask, with this model as the
 * receiver of its outcome. onTaskFailed and onTaskSuccess pass that outcome on to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerTitlesList;

/**
 * Sends the CustomerTitlesList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CustomerTitlesListModel extends BaseModel<ResponseCustomerTitlesList> implements BaseModel.BaseModelInterface<ResponseCustomerTitlesList> {

    /**
     * Read by both result callbacks, so a null value passed to the constructor makes them throw
     * NullPointerException.
     */
    public final CustomerTitlesListCallback listener;

    public interface CustomerTitlesListCallback {
        void onSuccess(Response<ResponseCustomerTitlesList> response);

        void onFailure(String message, ErrorObj errorObj);
    }

    public CustomerTitlesListModel(CustomerTitlesListCallback listener) {
        this.listener = listener;
    }

    /**
     * Only taskId crosses into the lambda; the header map and the boolean are consumed by
     * NetworkService.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCustomerTitlesList(taskId, api));
    }

    public final void requestCustomerTitlesList(int taskId, BankingApi api) {
        executeTask(taskId, api.customerTitlesList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerTitlesList> call, Response<ResponseCustomerTitlesList> response) {
        // The listener gets the Response exactly as it was delivered to onTaskSuccess.
        listener.onSuccess(response);
    }
}
