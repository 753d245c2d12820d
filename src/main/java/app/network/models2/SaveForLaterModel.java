/*
 * Sends a pockets save-for-later request and relays the result. fetchSaveForLater gets a
 * BankingApi from NetworkService with the caller's headers and flag. The callback then calls
 * requestSaveForLater, which hands api.saveForLater's Call to executeTask with this model as the
 * receiver. Both outcome overrides forward straight to the SaveForLaterCallback stored at
 * construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserSaveForLater;

/**
 * Sends the SaveForLater call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class SaveForLaterModel extends BaseModel<ResponsePocketsUserSaveForLater> implements BaseModel.BaseModelInterface<ResponsePocketsUserSaveForLater> {

    public final SaveForLaterCallback listener;

    /**
     * onSuccess gets the whole Retrofit Response rather than its body, so the callback reads the
     * status and body itself.
     */
    public interface SaveForLaterCallback {
        void onSuccess(Response<ResponsePocketsUserSaveForLater> response);

        void onFailure(String message, ErrorObj errorObj);
    }

    public SaveForLaterModel(SaveForLaterCallback listener) {
        this.listener = listener;
    }

    public void fetchSaveForLater(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPocketsUserSaveForLater request) {
        // The lambda captures taskId and request; because request is held by reference, changes
        // made to it before the callback runs are what gets sent.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestSaveForLater(request, taskId, api));
    }

    public final void requestSaveForLater(RequestPocketsUserSaveForLater request, int taskId, BankingApi api) {
        executeTask(taskId, api.saveForLater(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsUserSaveForLater> call, Response<ResponsePocketsUserSaveForLater> response) {
        listener.onSuccess(response);
    }
}
