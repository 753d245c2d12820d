/*
 * Wraps the pockets user address-get endpoint. fetchPocketsUserAddAddress asks NetworkService to
 * build a BankingApi service from the headers and flag. The lambda it supplies calls
 * requestPocketsUserAddAddressGet, which creates the Call and gives it to the inherited
 * executeTask with this model as the handler. The overrides map success to the listener's Loaded
 * method and failure to its Failed method, passing the values through unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddAddressGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddAddressGet;

/**
 * Sends the PocketsUserAddAddressGet call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PocketsUserAddAddressGetModel extends BaseModel<ResponsePocketsUserAddAddressGet> implements BaseModel.BaseModelInterface<ResponsePocketsUserAddAddressGet> {

    /**
     * Final, set once in the constructor. It is never checked for null, so a null listener causes
     * a NullPointerException on the first result.
     */
    public final PocketsUserAddAddressGetListener listener;

    public interface PocketsUserAddAddressGetListener {
        void onPocketsUserAddAddressLoaded(Response<ResponsePocketsUserAddAddressGet> responsePocketsuseraddaddressget);

        void onPocketsUserAddAddressFailed(String message, ErrorObj errorObj);
    }

    public PocketsUserAddAddressGetModel(PocketsUserAddAddressGetListener listener) {
        this.listener = listener;
    }

    public void fetchPocketsUserAddAddress(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPocketsUserAddAddressGet request) {
        // taskId and request are captured by the lambda and reach requestPocketsUserAddAddressGet
        // unchanged.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPocketsUserAddAddressGet(request, taskId, api));
    }

    public final void requestPocketsUserAddAddressGet(RequestPocketsUserAddAddressGet request, int taskId, BankingApi api) {
        // Public and final, so a caller holding a BankingApi can bypass service creation, and
        // subclasses cannot change this step.
        executeTask(taskId, api.pocketsUserAddAddressGet(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onPocketsUserAddAddressFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsUserAddAddressGet> call, Response<ResponsePocketsUserAddAddressGet> response) {
        // The Call argument is dropped; the listener receives the full Retrofit Response rather
        // than only its body.
        listener.onPocketsUserAddAddressLoaded(response);
    }
}
