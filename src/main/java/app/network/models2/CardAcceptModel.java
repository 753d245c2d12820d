/*
 * Sends a card-accept request and reports the result to a listener. fetch obtains a BankingApi
 * from NetworkService with the caller's headers and flag. The lambda hands it to
 * requestCardAccept, which starts cardAccept via the inherited executeTask with this model as
 * receiver. onTaskFailed and onTaskSuccess relay the outcome to the listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardAccept;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccept;

/**
 * Sends the CardAccept call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CardAcceptModel extends BaseModel<ResponseCardAccept> implements BaseModel.BaseModelInterface<ResponseCardAccept> {

    /**
     * Fixed at construction and used without a null check whenever an outcome arrives.
     */
    public final CardAcceptCallback listener;

    public interface CardAcceptCallback {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseCardAccept> response);
    }

    public CardAcceptModel(CardAcceptCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCardAccept request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCardAccept(request, taskId, api));
    }

    public final void requestCardAccept(RequestCardAccept request, int taskId, BankingApi api) {
        executeTask(taskId, api.cardAccept(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardAccept> call, Response<ResponseCardAccept> response) {
        // The full Retrofit Response is passed on; this class never reads its body.
        listener.onSuccess(response);
    }
}
