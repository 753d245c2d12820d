/*
 * Sends a RequestLottoGetStakesRules to the BankingApi lottoGetStakesRules method inside
 * BaseModel's task flow. sendRequest obtains the service, and requestLottoGetStakesRules creates
 * and runs the Call tagged with the task id. onTaskFailed and onTaskSuccess forward to the
 * listener's matching methods.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLottoGetStakesRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetStakesRules;

/**
 * Sends the LottoGetStakesRules call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class LottoGetStakesRulesModel extends BaseModel<ResponseLottoGetStakesRules> implements BaseModel.BaseModelInterface<ResponseLottoGetStakesRules> {

    /**
     * Fixed at construction; every result of this model goes to this one listener.
     */
    public final LottoGetStakesRulesListener listener;

    public interface LottoGetStakesRulesListener {
        void onLottoGetStakesRulesFailed(String message, ErrorObj errorObj);

        void onLottoGetStakesRulesResponse(Response<ResponseLottoGetStakesRules> responseLottoGetStakesRules);
    }

    public LottoGetStakesRulesModel(LottoGetStakesRulesListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestLottoGetStakesRules request) {
        // The request and task id are carried into the lambda; nothing is sent until
        // NetworkService invokes it with a BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestLottoGetStakesRules(request, taskId, api));
    }

    public final void requestLottoGetStakesRules(RequestLottoGetStakesRules request, int taskId, BankingApi api) {
        // The caller's task id is handed to executeTask alongside the Call; this model does not
        // read it again.
        executeTask(taskId, api.lottoGetStakesRules(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onLottoGetStakesRulesFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseLottoGetStakesRules> call, Response<ResponseLottoGetStakesRules> response) {
        // The Response is forwarded as is, so checking the status and a null body is up to the
        // listener.
        listener.onLottoGetStakesRulesResponse(response);
    }
}
