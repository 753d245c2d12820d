/*
 * Sends a being-reviewed skip request and relays the outcome to a callback interface. fetch
 * obtains a BankingApi from the NetworkService singleton with the given headers, and its callback
 * calls requestBankBeingReviewedSkip. That passes the Retrofit call to the inherited executeTask
 * with this object as callback, and the two overrides forward success or failure.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBeingReviewedSkip;

/**
 * Sends the BankBeingReviewedSkip call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class BankBeingReviewedSkipModel extends BaseModel<ResponseBankBeingReviewedSkip> implements BaseModel.BaseModelInterface<ResponseBankBeingReviewedSkip> {

    /**
     * Fixed at construction; a null value fails with a NullPointerException only when an outcome
     * is delivered.
     */
    public final BankBeingReviewedSkipCallback listener;

    public interface BankBeingReviewedSkipCallback {
        void onFailure(String reason, ErrorObj errorCause);

        void onSuccess(Response<ResponseBankBeingReviewedSkip> response);
    }

    public BankBeingReviewedSkipModel(BankBeingReviewedSkipCallback listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures the request reference, so the object is sent in whatever state it has
     * when the callback runs.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestBankBeingReviewedSkip request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestBankBeingReviewedSkip(request, taskId, api));
    }

    public final void requestBankBeingReviewedSkip(RequestBankBeingReviewedSkip request, int taskId, BankingApi api) {
        executeTask(taskId, api.bankBeingReviewedSkip(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Only the Response is forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseBankBeingReviewedSkip> call, Response<ResponseBankBeingReviewedSkip> response) {
        listener.onSuccess(response);
    }
}
