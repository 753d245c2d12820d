/*
 * Loads the pending-credit marketing questions through BankingApi and forwards the result to
 * PendingCreditQuestionsCallback. The request carries no body: fetch takes only apiId, the project
 * flag and headers, and perform calls getPendingCreditMarketingQuestions with no arguments. The
 * model registers itself with executeTask, and its two overrides relay each outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditQuestionsMarketing;

public class PendingCreditQuestionsModel extends BaseModel<ResponsePendingCreditQuestionsMarketing> implements BaseModel.BaseModelInterface<ResponsePendingCreditQuestionsMarketing> {
    public final PendingCreditQuestionsCallback callback;

    public PendingCreditQuestionsModel(PendingCreditQuestionsCallback callback) {
        this.callback = callback;
    }

    public interface PendingCreditQuestionsCallback {
        void onPendingCreditQuestionsFailed(String type, ErrorObj error);

        void onPendingCreditQuestionsSuccess(Response<ResponsePendingCreditQuestionsMarketing> response);
    }

    public void fetch(int apiId, boolean isRandomProject, HashMap<String, String> headers) {
        // The project endpoint is read from the SessionInformation singleton on every fetch and
        // passed alongside the headers and the project flag.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isRandomProject,
                BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(),
                bankingApi -> perform(apiId, bankingApi));
    }

    /**
     * Public and final, so a caller holding a BankingApi can start the task without fetch.
     */
    public final void perform(int apiId, BankingApi bankingApi) {
        executeTask(apiId, bankingApi.getPendingCreditMarketingQuestions(), this);
    }

    @Override
    public void onTaskFailed(String type, ErrorObj error) {
        callback.onPendingCreditQuestionsFailed(type, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditQuestionsMarketing> call, Response<ResponsePendingCreditQuestionsMarketing> response) {
        // The Call is dropped; only the Response is forwarded.
        callback.onPendingCreditQuestionsSuccess(response);
    }
}
