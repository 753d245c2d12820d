/*
 * Submits a post-consent poll through BankingApi. fetchPostConsentPoll gets an api from the
 * NetworkService singleton with the caller's headers and commonHeaders flag.
 * requestPostConsentPoll then sends the request through executeTask, naming this as handler. Its
 * outcome returns via onTaskSuccess or onTaskFailed to PostConsentPollCallback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPostConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePostConsentPoll;

/**
 * Sends the PostConsentPoll call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PostConsentPollModel extends BaseModel<ResponsePostConsentPoll> implements BaseModel.BaseModelInterface<ResponsePostConsentPoll> {

    /**
     * The field holds a PostConsentPollCallback, and it is dereferenced without a null check.
     */
    public final PostConsentPollCallback listener;

    public interface PostConsentPollCallback {
        void onFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponsePostConsentPoll> response);
    }

    public PostConsentPollModel(PostConsentPollCallback listener) {
        this.listener = listener;
    }

    /**
     * taskId and request are captured by the lambda and used only when the service callback fires.
     */
    public void fetchPostConsentPoll(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPostConsentPoll request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPostConsentPoll(request, taskId, api));
    }

    /**
     * Final, and it applies no headers, so it depends on the api given to it.
     */
    public final void requestPostConsentPoll(RequestPostConsentPoll request, int taskId, BankingApi api) {
        executeTask(taskId, api.postConsentPoll(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Both arguments pass straight through to onFailure.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePostConsentPoll> call, Response<ResponsePostConsentPoll> response) {
        // Gives the listener the full retrofit Response, leaving body and status checks to it.
        listener.onSuccess(response);
    }
}
