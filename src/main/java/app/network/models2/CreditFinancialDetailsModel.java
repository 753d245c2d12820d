/*
 * fetchCreditFinancialDetails hands the headers and commonHeaders flag to NetworkService, and the
 * lambda it supplies calls requestCreditFinancialDetails once a BankingApi exists. That method
 * sends the captured request through api.creditFinancialDetails and executeTask, naming this
 * object as the result interface. Failures and successes come back through the overrides and are
 * relayed to the listener, the one piece of state.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditFinancialDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFinancialDetails;

/**
 * Sends the CreditFinancialDetails call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditFinancialDetailsModel extends BaseModel<ResponseCreditFinancialDetails> implements BaseModel.BaseModelInterface<ResponseCreditFinancialDetails> {

    public final Listener listener;

    /**
     * This has the same simple name as CreditEmploymentOccupationModel.Listener, so refer to it as
     * CreditFinancialDetailsModel.Listener where both are used.
     */
    public interface Listener {
        void onCreditDetailsLoaded(Response<ResponseCreditFinancialDetails> response);

        void onCreditDetailsFailed(String message, ErrorObj error);
    }

    public CreditFinancialDetailsModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures request by reference and does not copy it.
     */
    public void fetchCreditFinancialDetails(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCreditFinancialDetails request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditFinancialDetails(request, taskId, api));
    }

    public final void requestCreditFinancialDetails(RequestCreditFinancialDetails request, int taskId, BankingApi api) {
        executeTask(taskId, api.creditFinancialDetails(request), this);
    }

    /**
     * message and errorObj reach onCreditDetailsFailed unchanged.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onCreditDetailsFailed(message, errorObj);
    }

    /**
     * The Call is not passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditFinancialDetails> call, Response<ResponseCreditFinancialDetails> response) {
        listener.onCreditDetailsLoaded(response);
    }
}
