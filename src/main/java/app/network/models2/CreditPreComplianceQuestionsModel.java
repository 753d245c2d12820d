/*
 * Retrieves credit pre-compliance questions for a request object and hands the result to a
 * caller-supplied callback. fetchCreditPreComplianceQuestions obtains a BankingApi from
 * NetworkService with the given headers and cache flag, and the lambda forwards requestObj and
 * taskId to requestCreditPreComplianceQuestions. That method passes
 * getCreditPreComplianceQuestions(...) to executeTask with this model as listener, and the two
 * BaseModel hooks relay the outcome to callback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditPreComplianceQuestions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceQuestions;

/**
 * Response: {@link ResponseCreditPreComplianceQuestions}
 */
public class CreditPreComplianceQuestionsModel extends BaseModel<ResponseCreditPreComplianceQuestions>
        implements BaseModel.BaseModelInterface<ResponseCreditPreComplianceQuestions> {

    /**
     * A null callback gets through construction but causes NullPointerException when a result is
     * relayed.
     */
    public final CreditPreComplianceQuestionsCallback callback;

    public CreditPreComplianceQuestionsModel(CreditPreComplianceQuestionsCallback callback) {
        super();
        this.callback = callback;
    }

    public interface CreditPreComplianceQuestionsCallback {
        void onFailure(String errorMsg, ErrorObj error);

        void onSuccess(Response<ResponseCreditPreComplianceQuestions> response);
    }

    /**
     * No request is built until NetworkService invokes the lambda with a BankingApi.
     */
    public void fetchCreditPreComplianceQuestions(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers, RequestCreditPreComplianceQuestions requestObj) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, bankingApi -> {
            requestCreditPreComplianceQuestions(requestObj, taskId, bankingApi);
        });
    }

    /**
     * The parameter order differs from fetch: the request object comes first, then taskId.
     */
    public final void requestCreditPreComplianceQuestions(RequestCreditPreComplianceQuestions requestCreditPreComplianceQuestions, int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.getCreditPreComplianceQuestions(requestCreditPreComplianceQuestions), this);
    }

    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    /**
     * The Call is dropped before the result reaches the callback.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditPreComplianceQuestions> call, Response<ResponseCreditPreComplianceQuestions> response) {
        callback.onSuccess(response);
    }
}
