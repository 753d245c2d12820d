/*
 * Fetches a client address: fetch asks the NetworkService singleton to build a BankingApi using
 * the headers and commonHeaders flag, and the callback runs requestClientAddress with that api,
 * the request and taskId. executeTask then receives api.clientAddress(request) with this object as
 * the callback argument, and the outcome is relayed to listener through onTaskFailed or
 * onTaskSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientAddress;

/**
 * Sends the ClientAddress call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ClientAddressModel extends BaseModel<ResponseClientAddress> implements BaseModel.BaseModelInterface<ResponseClientAddress> {

    /**
     * Final and set once by the constructor; a null value would throw a NullPointerException when
     * a result arrives.
     */
    public final ClientAddressListener listener;

    public interface ClientAddressListener {
        void onFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponseClientAddress> response);
    }

    public ClientAddressModel(ClientAddressListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestClientAddress request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestClientAddress(request, taskId, api));
    }

    /**
     * Public and final, so an existing BankingApi can be used directly.
     */
    public final void requestClientAddress(RequestClientAddress request, int taskId, BankingApi api) {
        executeTask(taskId, api.clientAddress(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseClientAddress> call, Response<ResponseClientAddress> response) {
        listener.onSuccess(response);
    }
}
