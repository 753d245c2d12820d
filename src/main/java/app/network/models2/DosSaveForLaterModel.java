/*
 * Submits a save-for-later request. fetch gives the caller's headers and flag to the
 * NetworkService singleton, whose callback supplies a BankingApi to requestDosSaveForLater. That
 * method creates the dosSaveForLater Call and runs it through BaseModel.executeTask with this
 * model as handler, and each override maps one result kind onto the matching listener method.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSaveForLater;

/**
 * Sends the DosSaveForLater call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DosSaveForLaterModel extends BaseModel<ResponseDOSSaveForLater> implements BaseModel.BaseModelInterface<ResponseDOSSaveForLater> {

    /**
     * Final and set once; there is no null check, so a null listener raises NullPointerException
     * once either override runs.
     */
    public final DosSaveForLaterListener listener;

    public interface DosSaveForLaterListener {
        void onSuccess(Response<ResponseDOSSaveForLater> response);

        void onFailure(String message, ErrorObj errorObj);
    }

    public DosSaveForLaterModel(DosSaveForLaterListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDOSSaveForLater request) {
        // The lambda holds the request and taskId references and uses them only when the service
        // hands it a BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDosSaveForLater(request, taskId, api));
    }

    public final void requestDosSaveForLater(RequestDOSSaveForLater request, int taskId, BankingApi api) {
        // Public and final, so code that already has a BankingApi can call it directly without
        // NetworkService.
        executeTask(taskId, api.dosSaveForLater(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDOSSaveForLater> call, Response<ResponseDOSSaveForLater> response) {
        // The Call argument is dropped and the Response is forwarded unchanged.
        listener.onSuccess(response);
    }
}
