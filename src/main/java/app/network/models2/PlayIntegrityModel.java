/*
 * Wraps the PlayIntegrity endpoint. fetch asks NetworkService to build a BankingApi service from
 * the given headers and flag. The supplied lambda calls requestPlayIntegrity, which creates the
 * Call and starts it through the inherited executeTask with this model as the handler.
 * onTaskFailed and onTaskSuccess forward each result unchanged to the listener fixed at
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

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPlayIntegrity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePlayIntegrity;

/**
 * Sends the PlayIntegrity call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PlayIntegrityModel extends BaseModel<ResponsePlayIntegrity> implements BaseModel.BaseModelInterface<ResponsePlayIntegrity> {

    /**
     * Final and never null-checked, so a null listener fails only when a callback fires.
     */
    public final PlayIntegrityCallback listener;

    public interface PlayIntegrityCallback {
        void onSuccess(Response<ResponsePlayIntegrity> response);

        void onFailure(String message, ErrorObj error);
    }

    public PlayIntegrityModel(PlayIntegrityCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPlayIntegrity request) {
        // taskId and request pass through the lambda unchanged to requestPlayIntegrity.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPlayIntegrity(request, taskId, api));
    }

    public final void requestPlayIntegrity(RequestPlayIntegrity request, int taskId, BankingApi api) {
        // Using this as the handler is what routes the outcome to the overrides below.
        executeTask(taskId, api.playIntegrity(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePlayIntegrity> call, Response<ResponsePlayIntegrity> response) {
        // The full Retrofit Response goes to the listener, so status code and headers are
        // available alongside the body.
        listener.onSuccess(response);
    }
}
