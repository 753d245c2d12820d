/*
 * Runs the investmentsDisbursementContinue call and reports to an
 * InvestmentsDisbursementContinueCallback. fetch asks the NetworkService singleton for a
 * BankingApi configured by the headers map and commonHeaders flag. Its callback calls
 * requestInvestmentsDisbursementContinue, which builds the call from the request and hands it,
 * with the task id, to executeTask, naming this model as receiver. The two overrides forward the
 * outcome to the callback without inspecting it.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsDisbursementContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsDisbursementContinue;

/**
 * Sends the InvestmentsDisbursementContinue call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InvestmentsDisbursementContinueModel extends BaseModel<ResponseInvestmentsDisbursementContinue> implements BaseModel.BaseModelInterface<ResponseInvestmentsDisbursementContinue> {

    /**
     * Assigned once; neither callback checks it for null.
     */
    public final InvestmentsDisbursementContinueCallback listener;

    public interface InvestmentsDisbursementContinueCallback {
        void onSuccess(Response<ResponseInvestmentsDisbursementContinue> result);

        void onFailure(String errorMsg, ErrorObj errorObj);
    }

    public InvestmentsDisbursementContinueModel(InvestmentsDisbursementContinueCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestInvestmentsDisbursementContinue request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInvestmentsDisbursementContinue(request, taskId, api));
    }

    /**
     * Public and final, so a caller with an existing BankingApi can send the request directly,
     * skipping service creation.
     */
    public final void requestInvestmentsDisbursementContinue(RequestInvestmentsDisbursementContinue request, int taskId, BankingApi api) {
        executeTask(taskId, api.investmentsDisbursementContinue(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call argument is ignored.
     */
    @Override
    public void onTaskSuccess(Call<ResponseInvestmentsDisbursementContinue> call, Response<ResponseInvestmentsDisbursementContinue> response) {
        listener.onSuccess(response);
    }
}
