/*
 * Requests a card one-time key and hands the result to a listener. fetchCardsOneTimeKey gets a
 * BankingApi from the NetworkService singleton using the given headers and loader flag. Its
 * callback calls requestCardsOneTimeKey, which passes the built call to the inherited executeTask
 * with this model as the callback. Failure and success arrive through the two overrides and go
 * straight to the listener.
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

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsOneTimeKey;

public class CardsOneTimeKeyModel extends BaseModel<ResponseCardsOneTimeKey> implements BaseModel.BaseModelInterface<ResponseCardsOneTimeKey> {

    /**
     * Set once in the constructor with no null check; a null listener only throws when a result is
     * delivered.
     */
    public final CardsOneTimeKeyListener listener;

    public CardsOneTimeKeyModel(CardsOneTimeKeyListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a RequestEmpty rather than a specific request type, and forwards it unchanged to
     * getCardOneTimeKey.
     */
    public void fetchCardsOneTimeKey(int taskId, boolean showLoader, HashMap<String, String> headers, RequestEmpty request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> requestCardsOneTimeKey(request, taskId, api));
    }

    public final void requestCardsOneTimeKey(RequestEmpty request, int taskId, BankingApi api) {
        executeTask(taskId, api.getCardOneTimeKey(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardsOneTimeKey> call, Response<ResponseCardsOneTimeKey> response) {
        // No inspection of the Response happens here; the listener must check isSuccessful() and a
        // possibly null body().
        listener.onCardsOneTimeKeyLoaded(response);
    }

    public interface CardsOneTimeKeyListener {
        void onError(String message, ErrorObj error);
        void onCardsOneTimeKeyLoaded(Response<ResponseCardsOneTimeKey> response);
    }
}
