/*
 * Fetches the rollover funding methods from an endpoint that takes no request body.
 * fetchRollOverFunding passes the headers and the commonHeaders flag to NetworkService along with
 * a lambda. When the lambda receives a BankingApi, it calls requestRollOverFunding, which gets the
 * Call from api.getRollOverFundingMethods() and runs it through executeTask with this object as
 * the handler. The two handlers forward the outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverFundingMethods;

/**
 * Sends the RollOverFunding call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RollOverFundingModel extends BaseModel<ResponseRollOverFundingMethods> implements BaseModel.BaseModelInterface<ResponseRollOverFundingMethods> {

    /**
     * Assigned once and final. Both handlers dereference it, so a null value is not allowed.
     */
    public final RollOverFundingCallback listener;

    public interface RollOverFundingCallback {
        void onSuccess(Response<ResponseRollOverFundingMethods> response);

        void onFailure(String errorMessage, ErrorObj error);
    }

    public RollOverFundingModel(RollOverFundingCallback listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures only taskId, because the api method takes no arguments.
     */
    public void fetchRollOverFunding(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRollOverFunding(taskId, api));
    }

    public final void requestRollOverFunding(int taskId, BankingApi api) {
        executeTask(taskId, api.getRollOverFundingMethods(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRollOverFundingMethods> call, Response<ResponseRollOverFundingMethods> response) {
        // The listener receives the full Response; the Call is discarded.
        listener.onSuccess(response);
    }
}
