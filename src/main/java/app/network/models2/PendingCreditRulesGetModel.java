/*
 * Gets pending credit rules from BankingApi and passes the outcome to a Listener.
 * loadPendingCreditRules has NetworkService create the API with the caller's headers and cancel
 * flag. Its callback then runs executePendingCreditRules, which hands the getPendingCreditRules
 * call and requestId to the inherited executeTask, giving this as the BaseModelInterface. Success
 * and failure are forwarded to the listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;

public class PendingCreditRulesGetModel extends BaseModel<ResponsePendingCreditRulesGet> implements BaseModel.BaseModelInterface<ResponsePendingCreditRulesGet> {
    public final Listener listener;

    public PendingCreditRulesGetModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * The request type is RequestPendingCreditGetRules while the response is
     * ResponsePendingCreditRulesGet; both belong to this one call.
     */
    public void loadPendingCreditRules(int requestId, boolean needsCancelling, HashMap<String, String> header, RequestPendingCreditGetRules requestPendingCreditGetRules) {
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, bankingApi -> executePendingCreditRules(requestPendingCreditGetRules, requestId, bankingApi));
    }

    /**
     * Public, so it can run with an existing BankingApi, bypassing NetworkService and the header
     * setup.
     */
    public final void executePendingCreditRules(RequestPendingCreditGetRules requestPendingCreditGetRules, int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.getPendingCreditRules(requestPendingCreditGetRules), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onPendingCreditRulesFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditRulesGet> call, Response<ResponsePendingCreditRulesGet> response) {
        listener.onPendingCreditRulesSuccess(response);
    }

    public interface Listener {
        void onPendingCreditRulesSuccess(Response<ResponsePendingCreditRulesGet> response);

        void onPendingCreditRulesFailed(String message, ErrorObj error);
    }
}
