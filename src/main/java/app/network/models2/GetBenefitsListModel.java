/*
 * Runs the benefits-list call, which takes no request body. fetch gets a BankingApi from
 * NetworkService, and the lambda calls requestGetBenefitsList. That method queues
 * api.getBenefitsList through executeTask with this model as the callback, and the overrides
 * forward results to GetBenefitsListListener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetBenefitsList;

/**
 * Sends the GetBenefitsList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class GetBenefitsListModel extends BaseModel<ResponseGetBenefitsList> implements BaseModel.BaseModelInterface<ResponseGetBenefitsList> {

    public final GetBenefitsListListener listener;

    public interface GetBenefitsListListener {
        void onSuccess(Response<ResponseGetBenefitsList> response);

        /**
         * requestId receives the failure message passed to onTaskFailed, and error receives its
         * ErrorObj.
         */
        void onFailure(String requestId, ErrorObj error);
    }

    public GetBenefitsListModel(GetBenefitsListListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        // The lambda captures only taskId, as there is no request object.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestGetBenefitsList(taskId, api));
    }

    /**
     * Public and final, so it can be called directly with a BankingApi and cannot be overridden.
     */
    public final void requestGetBenefitsList(int taskId, BankingApi api) {
        executeTask(taskId, api.getBenefitsList(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetBenefitsList> call, Response<ResponseGetBenefitsList> response) {
        listener.onSuccess(response);
    }
}
