/*
 * Requests the rewards goals balance, an endpoint that takes no request body. callService passes
 * the headers and the commonHeaders flag to NetworkService with a lambda. Given a BankingApi, the
 * lambda calls requestRewardsGoalsBalance, which creates the Call and hands it to executeTask with
 * this object as the result handler. The handler overrides forward the outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGoalsBalance;

/**
 * Sends the RewardsGoalsBalance call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RewardsGoalsBalanceTask extends BaseModel<ResponseRewardsGoalsBalance> implements BaseModel.BaseModelInterface<ResponseRewardsGoalsBalance> {

    /**
     * The field is final and set only in the constructor. Both handlers dereference it, so it must
     * not be null.
     */
    public final RewardsGoalsBalanceListener listener;

    public interface RewardsGoalsBalanceListener {
        void onSuccess(Response<ResponseRewardsGoalsBalance> response);

        void onFailure(String s, ErrorObj error);
    }

    public RewardsGoalsBalanceTask(RewardsGoalsBalanceListener listener) {
        this.listener = listener;
    }

    /**
     * Only taskId is captured by the lambda, since api.rewardsGoalsBalance() takes no arguments.
     */
    public void callService(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRewardsGoalsBalance(taskId, api));
    }

    public final void requestRewardsGoalsBalance(int taskId, BankingApi api) {
        executeTask(taskId, api.rewardsGoalsBalance(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRewardsGoalsBalance> call, Response<ResponseRewardsGoalsBalance> response) {
        // The listener receives the whole Response; the Call is dropped.
        listener.onSuccess(response);
    }
}
