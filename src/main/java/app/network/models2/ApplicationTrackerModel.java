/*
 * Fetches application tracker data and hands it to an ApplicationTrackerCallback. fetchTracker
 * gets a BankingApi from the NetworkService singleton using the headers and commonHeaders flag,
 * and the callback calls requestApplicationTracker. That passes the Retrofit call to the inherited
 * executeTask with this object as callback, and onTaskSuccess and onTaskFailed relay the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;

/**
 * Sends the ApplicationTracker call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ApplicationTrackerModel extends BaseModel<ResponseApplicationTracker> implements BaseModel.BaseModelInterface<ResponseApplicationTracker> {

    /**
     * Fixed at construction; a null value surfaces only as a NullPointerException when an outcome
     * is delivered.
     */
    public final ApplicationTrackerCallback listener;

    public interface ApplicationTrackerCallback {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseApplicationTracker> response);
    }

    public ApplicationTrackerModel(ApplicationTrackerCallback listener) {
        this.listener = listener;
    }

    public void fetchTracker(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestApplicationTracker request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestApplicationTracker(request, taskId, api));
    }

    /**
     * Final, so subclasses keep this exact call; callers that already hold a BankingApi may invoke
     * it directly.
     */
    public final void requestApplicationTracker(RequestApplicationTracker request, int taskId, BankingApi api) {
        executeTask(taskId, api.applicationTracker(request), this);
    }

    /**
     * Passes the message and error object through without inspection.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplicationTracker> call, Response<ResponseApplicationTracker> response) {
        listener.onSuccess(response);
    }
}
