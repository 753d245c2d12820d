/*
 * Fetches apply-bank rules for a RequestApplyBankRules and reports them to a listener.
 * fetchApplyBankRules gets a BankingApi from the NetworkService singleton, whose callback calls
 * requestApplyBankRules. That hands the Retrofit call to the inherited executeTask with this
 * object as callback, and the two overrides forward the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankRules;

/**
 * Sends the ApplyBankRules call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ApplyBankRulesModel extends BaseModel<ResponseApplyBankRules> implements BaseModel.BaseModelInterface<ResponseApplyBankRules> {

    /**
     * Assigned once and never null-checked before use.
     */
    public final Listener listener;

    public interface Listener {
        void onApplyBankRulesLoaded(Response<ResponseApplyBankRules> response);

        void onApplyBankRulesFailed(String message, ErrorObj error);
    }

    public ApplyBankRulesModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures the request reference, so the object is sent as it stands when the
     * callback runs.
     */
    public void fetchApplyBankRules(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestApplyBankRules request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestApplyBankRules(request, taskId, api));
    }

    public final void requestApplyBankRules(RequestApplyBankRules request, int taskId, BankingApi api) {
        executeTask(taskId, api.applyBankRules(request), this);
    }

    /**
     * Relays the message and error object unchanged to onApplyBankRulesFailed.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onApplyBankRulesFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyBankRules> call, Response<ResponseApplyBankRules> response) {
        listener.onApplyBankRulesLoaded(response);
    }
}
