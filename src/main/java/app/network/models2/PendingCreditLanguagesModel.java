/*
 * fetch needs no request body: NetworkService's callback supplies a BankingApi,
 * requestPendingCreditLanguages creates the argument-less pendingCreditLanguages call and runs it
 * with executeTask, and the outcome is passed on to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLanguagesGet;

/**
 * Sends the PendingCreditLanguages call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingCreditLanguagesModel extends BaseModel<ResponsePendingCreditLanguagesGet> implements BaseModel.BaseModelInterface<ResponsePendingCreditLanguagesGet> {

    /**
     * Assigned once; the constructor accepts null, but a null listener would throw when a result
     * arrives.
     */
    public final PendingCreditLanguagesCallback listener;

    public interface PendingCreditLanguagesCallback {
        void onFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponsePendingCreditLanguagesGet> response);
    }

    public PendingCreditLanguagesModel(PendingCreditLanguagesCallback listener) {
        this.listener = listener;
    }

    /**
     * Only taskId is captured by the lambda; headers and the boolean go to NetworkService.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingCreditLanguages(taskId, api));
    }

    /**
     * The API method takes no arguments, so taskId and the headers given to fetch are the only
     * per-call inputs.
     */
    public final void requestPendingCreditLanguages(int taskId, BankingApi api) {
        executeTask(taskId, api.pendingCreditLanguages(), this);
    }

    /**
     * Relays both values unchanged.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * call is ignored; the listener sees only the Response.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditLanguagesGet> call, Response<ResponsePendingCreditLanguagesGet> response) {
        listener.onSuccess(response);
    }
}
