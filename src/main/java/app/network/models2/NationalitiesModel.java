/*
 * Loads the nationalities list through BankingApi's nationalities method, which takes no
 * arguments. load obtains the service from NetworkService, and requestNationalities gives the Call
 * and task id to executeTask. The two overrides relay the result to NationalitiesCallback as
 * onError or onSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetNationalities;

/**
 * Sends the Nationalities call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class NationalitiesModel extends BaseModel<ResponseGetNationalities> implements BaseModel.BaseModelInterface<ResponseGetNationalities> {

    /**
     * Fixed for the model's lifetime.
     */
    public final NationalitiesCallback listener;

    public interface NationalitiesCallback {
        void onError(String message, ErrorObj error);

        void onSuccess(Response<ResponseGetNationalities> response);
    }

    public NationalitiesModel(NationalitiesCallback listener) {
        this.listener = listener;
    }

    public void load(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        // Only the task id is captured, since this call takes no request.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestNationalities(taskId, api));
    }

    public final void requestNationalities(int taskId, BankingApi api) {
        // Passing this routes the task's outcome into the overrides below.
        executeTask(taskId, api.nationalities(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetNationalities> call, Response<ResponseGetNationalities> response) {
        // Forwards the raw Response; reading its body is up to the callback.
        listener.onSuccess(response);
    }
}
