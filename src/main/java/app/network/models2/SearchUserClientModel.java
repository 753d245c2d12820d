/*
 * Searches for a user's client record and returns the result to a Listener. fetch has
 * NetworkService build a BankingApi client. Its callback invokes dispatch, which passes
 * searchUserClient(request) to the inherited executeTask with this object registered as the
 * handler. The Retrofit Response or the error then travels through onTaskSuccess or onTaskFailed
 * to the matching listener method.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSearchUserClient;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;

public class SearchUserClientModel extends BaseModel<ResponseSearchUserClient> implements BaseModel.BaseModelInterface<ResponseSearchUserClient>{

    public interface Listener {
        void onSearchUserClientError(String error, ErrorObj errorObj);
        void onSearchUserClientResponse(Response<ResponseSearchUserClient> response);
    }

    /**
     * Final and assigned only in the constructor. Both callbacks use it directly, so a null
     * listener is not allowed.
     */
    public final Listener listener;

    public SearchUserClientModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers, RequestSearchUserClient request) {

        // headers and showLoader are passed on as given. The request waits in the lambda until the
        // client is ready.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> dispatch(request, taskCode, api));
    }

    public final void dispatch(RequestSearchUserClient request, int taskCode, BankingApi api) {
        // taskCode goes through unchanged so the caller can match the reply.
        executeTask(taskCode, api.searchUserClient(request), this);
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        listener.onSearchUserClientError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSearchUserClient> call, Response<ResponseSearchUserClient> response) {
        // The Call is not forwarded, only the full Response.
        listener.onSearchUserClientResponse(response);
    }
}
