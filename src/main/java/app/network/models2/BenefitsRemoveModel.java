/*
 * Removes client benefits. fetchBenefitsRemove obtains a BankingApi from NetworkService with the
 * caller's headers and flag, and the lambda hands it to requestBenefitsRemove, which starts the
 * benefitsRemove call through the inherited executeTask. Because this model is passed as the
 * task's interface, failure and success come back through onTaskFailed and onTaskSuccess, and each
 * forwards its arguments to the listener without change.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClientBenefitsRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientBenefitsRemove;

/**
 * Sends the BenefitsRemove call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class BenefitsRemoveModel extends BaseModel<ResponseClientBenefitsRemove> implements BaseModel.BaseModelInterface<ResponseClientBenefitsRemove> {

    /**
     * Set once in the constructor; every outcome of every call started from this instance goes to
     * it, with no null check.
     */
    public final BenefitsRemoveCallback listener;

    public interface BenefitsRemoveCallback {
        void onFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponseClientBenefitsRemove> response);
    }

    public BenefitsRemoveModel(BenefitsRemoveCallback listener) {
        this.listener = listener;
    }

    public void fetchBenefitsRemove(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestClientBenefitsRemove request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestBenefitsRemove(request, taskId, api));
    }

    /**
     * Being public and final, it can be called directly with a ready BankingApi and cannot be
     * overridden.
     */
    public final void requestBenefitsRemove(RequestClientBenefitsRemove request, int taskId, BankingApi api) {
        executeTask(taskId, api.benefitsRemove(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseClientBenefitsRemove> call, Response<ResponseClientBenefitsRemove> response) {
        listener.onSuccess(response);
    }
}
