/*
 * Loads the rewards store from an endpoint that takes no request body. fetchRewardsStore hands the
 * headers and the commonHeaders flag to NetworkService with a lambda. When given a BankingApi, the
 * lambda calls requestRewardsStore, which creates the Call and runs it through executeTask with
 * this object as the handler. The results go to the listener's failed or loaded method.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStore;

/**
 * Sends the RewardsStore call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RewardsStoreModel extends BaseModel<ResponseRewardsStore> implements BaseModel.BaseModelInterface<ResponseRewardsStore> {

    /**
     * Set only in the constructor and final. Both handlers dereference it, so it must not be null.
     */
    public final Listener listener;

    public interface Listener {
        void onRewardsStoreFailed(String errorMessage, ErrorObj errorObj);

        void onRewardsStoreLoaded(Response<ResponseRewardsStore> response);
    }

    public RewardsStoreModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures only taskId, since api.rewardsStore() takes no arguments.
     */
    public void fetchRewardsStore(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRewardsStore(taskId, api));
    }

    public final void requestRewardsStore(int taskId, BankingApi api) {
        executeTask(taskId, api.rewardsStore(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onRewardsStoreFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRewardsStore> call, Response<ResponseRewardsStore> response) {
        // The full Response is passed on and the Call is dropped.
        listener.onRewardsStoreLoaded(response);
    }
}
