/*
 * Wraps the pockets being-reviewed-skip endpoint. fetch asks NetworkService to build a BankingApi
 * service from the caller's headers and flag. The lambda it supplies calls
 * requestPocketsBeingReviewedSkip, which builds the Call from a
 * RequestPocketsUserBeingReviewedSkip and hands it to the inherited executeTask with this model as
 * the handler. The two overrides forward the failure message and ErrorObj, or the successful
 * Response, to the single listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserBeingReviewedSkip;

/**
 * Sends the PocketsBeingReviewedSkip call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PocketsBeingReviewedSkipModel extends BaseModel<ResponsePocketsUserBeingReviewedSkip> implements BaseModel.BaseModelInterface<ResponsePocketsUserBeingReviewedSkip> {

    /**
     * Final, assigned once, and dereferenced in both handlers without a check, so it must be
     * non-null.
     */
    public final PocketsBeingReviewedSkipCallback listener;

    public interface PocketsBeingReviewedSkipCallback {
        void onFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponsePocketsUserBeingReviewedSkip> response);
    }

    public PocketsBeingReviewedSkipModel(PocketsBeingReviewedSkipCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPocketsUserBeingReviewedSkip request) {
        // The lambda captures request and taskId and passes both on unchanged.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPocketsBeingReviewedSkip(request, taskId, api));
    }

    public final void requestPocketsBeingReviewedSkip(RequestPocketsUserBeingReviewedSkip request, int taskId, BankingApi api) {
        // Public and final, so a caller with an existing BankingApi can start the call directly,
        // and subclasses cannot override this step.
        executeTask(taskId, api.pocketsBeingReviewedSkip(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsUserBeingReviewedSkip> call, Response<ResponsePocketsUserBeingReviewedSkip> response) {
        // The Call is discarded, and the listener gets the complete Retrofit Response.
        listener.onSuccess(response);
    }
}
