/*
 * Retrieves the mobile prefix list with BankingApi's mobilePrefixList method, which takes no
 * arguments. fetchMobilePrefixList gets the service from NetworkService, and
 * requestMobilePrefixList submits the Call tagged with the task id. The overrides relay the result
 * to the Callback2 listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMobilePrefixList;

/**
 * Sends the MobilePrefixList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class MobilePrefixListModel extends BaseModel<ResponseMobilePrefixList> implements BaseModel.BaseModelInterface<ResponseMobilePrefixList> {

    public final Callback2 listener;

    /**
     * onSuccess receives the raw Response; onFailure receives BaseModel's message and ErrorObj.
     */
    public interface Callback2 {
        void onSuccess(Response<ResponseMobilePrefixList> responseMobilePrefix);

        void onFailure(String message, ErrorObj errorObj);
    }

    public MobilePrefixListModel(Callback2 listener) {
        this.listener = listener;
    }

    public void fetchMobilePrefixList(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        // Only the task id is captured, because the API method takes no request.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestMobilePrefixList(taskId, api));
    }

    public final void requestMobilePrefixList(int taskId, BankingApi api) {
        // this is the interface executeTask reports back to.
        executeTask(taskId, api.mobilePrefixList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMobilePrefixList> call, Response<ResponseMobilePrefixList> response) {
        // The Call argument is dropped; only the Response reaches the listener.
        listener.onSuccess(response);
    }
}
