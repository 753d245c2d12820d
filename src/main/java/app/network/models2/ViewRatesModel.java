/*
 * Sends the viewRates call with an empty request body and reports its result to one callback.
 * fetchViewRates obtains a BankingApi from NetworkService. In that callback, requestViewRates
 * builds the call and passes it to executeTask with this model as the receiver. The outcome comes
 * back through onTaskFailed or onTaskSuccess, which forward it unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseViewRates;

/**
 * Sends the ViewRates call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ViewRatesModel extends BaseModel<ResponseViewRates> implements BaseModel.BaseModelInterface<ResponseViewRates> {

    /**
     * Set once in the constructor. Both outcome methods call it without a null check.
     */
    public final Callback listener;

    public interface Callback {
        void onSuccess(Response<ResponseViewRates> response);

        void onFailure(String error, ErrorObj errorObj);
    }

    public ViewRatesModel(Callback listener) {
        this.listener = listener;
    }

    /**
     * The caller supplies the RequestEmpty body. The headers HashMap is passed on uncopied, null
     * included.
     */
    public void fetchViewRates(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestEmpty request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestViewRates(request, taskId, api));
    }

    /**
     * Can also be called directly with any BankingApi. taskId goes to executeTask unchanged.
     */
    public final void requestViewRates(RequestEmpty request, int taskId, BankingApi api) {
        executeTask(taskId, api.viewRates(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message and error object reach the callback exactly as received.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseViewRates> call, Response<ResponseViewRates> response) {
        listener.onSuccess(response);
    }
}
