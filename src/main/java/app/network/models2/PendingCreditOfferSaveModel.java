/*
 * sendRequest goes through NetworkService to get a BankingApi; the callback runs
 * requestPendingCreditOfferSave, which starts the pendingCreditOfferSave call through executeTask,
 * and the outcome returns through the two overrides to the ResultListener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditOfferSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferSave;

/**
 * Sends the PendingCreditOfferSave call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingCreditOfferSaveModel extends BaseModel<ResponsePendingCreditOfferSave> implements BaseModel.BaseModelInterface<ResponsePendingCreditOfferSave> {

    /**
     * ResultListener is this class's nested interface; the final field ties the instance to one
     * listener for its whole lifetime.
     */
    public final ResultListener listener;

    /**
     * onSuccess is called only by onTaskSuccess, and onPendingCreditOfferSaveFailed only by
     * onTaskFailed.
     */
    public interface ResultListener {
        void onSuccess(Response<ResponsePendingCreditOfferSave> response);

        void onPendingCreditOfferSaveFailed(String errorMessage, ErrorObj error);
    }

    public PendingCreditOfferSaveModel(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * The call is built only inside the lambda, using the request and taskId from this invocation.
     */
    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPendingCreditOfferSave request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingCreditOfferSave(request, taskId, api));
    }

    /**
     * api must be non-null, because the call is created on it directly.
     */
    public final void requestPendingCreditOfferSave(RequestPendingCreditOfferSave request, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingCreditOfferSave(request), this);
    }

    /**
     * message and errorObj reach the listener unchanged.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onPendingCreditOfferSaveFailed(message, errorObj);
    }

    /**
     * Only the Response is passed on; the Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditOfferSave> call, Response<ResponsePendingCreditOfferSave> response) {
        listener.onSuccess(response);
    }
}
