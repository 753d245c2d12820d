/*
 * execute asks NetworkService for a BankingApi service built from the given headers and
 * common-headers flag. The service's callback calls sendMarketingQuestions, which passes
 * api.marketingQuestionsList() to BaseModel.executeTask with this object as its handler. The
 * outcome comes back through onTaskSuccess or onTaskFailed, and each forwards it to the one
 * Callback held in listener.
 */
package networkrequests;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMarketingQuestionsList;

/**
 * Loads the marketing questions a registering client answers through BankingApi and hands the outcome to the listener given at construction.
 */
public class MarketingQuestionsRequest extends BaseModel<ResponseMarketingQuestionsList> implements BaseModel.BaseModelInterface<ResponseMarketingQuestionsList> {

    /**
     * Set once in the constructor; both result methods call it without a check, so it must not be
     * null.
     */
    public final Callback listener;

    public interface Callback {
        void onMarketingQuestionsSuccess(Response<ResponseMarketingQuestionsList> response);

        void onMarketingQuestionsError(String message, ErrorObj error);
    }

    public MarketingQuestionsRequest(Callback listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> sendMarketingQuestions(taskId, api));
    }

    public final void sendMarketingQuestions(int taskId, BankingApi api) {
        // taskId goes to executeTask as given; execute reaches this only through the service
        // callback.
        executeTask(taskId, api.marketingQuestionsList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onMarketingQuestionsError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMarketingQuestionsList> call, Response<ResponseMarketingQuestionsList> response) {
        // The whole Retrofit Response is passed on, not just its body, so the listener checks
        // status and body itself.
        listener.onMarketingQuestionsSuccess(response);
    }
}
