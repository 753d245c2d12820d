/*
 * Sends one InvestBeingReviewedSkip request and reports its outcome to a listener. sendRequest has
 * NetworkService build a BankingApi from the headers and then passes it to
 * requestInvestBeingReviewedSkip. That method gives the call, the task id and this model to the
 * inherited executeTask. The two overrides forward failure or success to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestBeingReviewedSkip;

/**
 * Sends the InvestBeingReviewedSkip call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InvestBeingReviewedSkipModel extends BaseModel<ResponseInvestBeingReviewedSkip> implements BaseModel.BaseModelInterface<ResponseInvestBeingReviewedSkip> {

    /**
     * Both callbacks dereference this without a null check, so it must be non-null.
     */
    public final ResultListener listener;

    public interface ResultListener {
        void onFailure(String errorMessage, ErrorObj errorCode);

        void onSuccess(Response<ResponseInvestBeingReviewedSkip> responseObj);
    }

    public InvestBeingReviewedSkipModel(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * taskId is not read here; it reaches executeTask unchanged through the lambda.
     */
    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestInvestBeingReviewedSkip request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInvestBeingReviewedSkip(request, taskId, api));
    }

    public final void requestInvestBeingReviewedSkip(RequestInvestBeingReviewedSkip request, int taskId, BankingApi api) {
        executeTask(taskId, api.investBeingReviewedSkip(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call is dropped; only the Response reaches the listener.
     */
    @Override
    public void onTaskSuccess(Call<ResponseInvestBeingReviewedSkip> call, Response<ResponseInvestBeingReviewedSkip> response) {
        listener.onSuccess(response);
    }
}
