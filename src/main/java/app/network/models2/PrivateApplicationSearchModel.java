/*
 * Runs a private application search over BankingApi. load builds the service via NetworkService
 * with the given headers. requestPrivateApplicationSearch then sends the request through
 * executeTask, and the reply arrives typed as ResponsePendingApplication. onTaskSuccess and
 * onTaskFailed forward the result to PrivateApplicationSearchCallback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPrivateApplicationSearch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingApplication;

/**
 * Sends the PrivateApplicationSearch call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PrivateApplicationSearchModel extends BaseModel<ResponsePendingApplication> implements BaseModel.BaseModelInterface<ResponsePendingApplication> {

    /**
     * Not null-checked, and each override calls it directly.
     */
    public final PrivateApplicationSearchCallback listener;

    public interface PrivateApplicationSearchCallback {
        void onPrivateApplicationSearchSuccess(Response<ResponsePendingApplication> response);

        /**
         * The first argument receives the message string from onTaskFailed.
         */
        void onPrivateApplicationSearchFailure(String violation, ErrorObj error);
    }

    public PrivateApplicationSearchModel(PrivateApplicationSearchCallback listener) {
        this.listener = listener;
    }

    /**
     * The request is captured by the lambda and read when the api callback runs.
     */
    public void load(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPrivateApplicationSearch request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPrivateApplicationSearch(request, taskId, api));
    }

    /**
     * Final, and it sets no headers, so it relies on the api it is given.
     */
    public final void requestPrivateApplicationSearch(RequestPrivateApplicationSearch request, int taskId, BankingApi api) {
        executeTask(taskId, api.privateApplicationSearch(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // message and errorObj are passed on unchanged.
        listener.onPrivateApplicationSearchFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingApplication> call, Response<ResponsePendingApplication> response) {
        // The Call is dropped, and the Response typed as ResponsePendingApplication goes to the
        // listener.
        listener.onPrivateApplicationSearchSuccess(response);
    }
}
