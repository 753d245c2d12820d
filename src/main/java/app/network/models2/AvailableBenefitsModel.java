/*
 * Fetches available benefits for a RequestGetAvailableBenefits and passes them to a listener.
 * fetchAvailableBenefits gets a BankingApi from the NetworkService singleton, whose callback runs
 * requestAvailableBenefits. That gives the Retrofit call to the inherited executeTask with this
 * object as callback, and onTaskSuccess or onTaskFailed then notify the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetAvailableBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAvailableBenefits;

/**
 * Sends the AvailableBenefits call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class AvailableBenefitsModel extends BaseModel<ResponseGetAvailableBenefits> implements BaseModel.BaseModelInterface<ResponseGetAvailableBenefits> {

    /**
     * Set once by the constructor; not null-checked.
     */
    public final Listener listener;

    public interface Listener {
        void onBenefitsLoaded(Response<ResponseGetAvailableBenefits> response);

        /**
         * The first argument is the message text that onTaskFailed received.
         */
        void onBenefitsFailed(String requestId, ErrorObj error);
    }

    public AvailableBenefitsModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchAvailableBenefits(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestGetAvailableBenefits request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestAvailableBenefits(request, taskId, api));
    }

    /**
     * Final and public, so a caller holding a BankingApi may start the call directly without
     * NetworkService.
     */
    public final void requestAvailableBenefits(RequestGetAvailableBenefits request, int taskId, BankingApi api) {
        executeTask(taskId, api.availableBenefits(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onBenefitsFailed(message, errorObj);
    }

    /**
     * The Call is dropped; only the Response reaches onBenefitsLoaded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseGetAvailableBenefits> call, Response<ResponseGetAvailableBenefits> response) {
        listener.onBenefitsLoaded(response);
    }
}
