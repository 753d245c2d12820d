/*
 * Runs the insurance apply-token call, which sends no request body. fetch gets a BankingApi from
 * NetworkService, and its lambda calls requestInsuranceApplyToken. That method queues
 * api.insuranceApplyToken() through executeTask with this model as the callback, and the overrides
 * then relay results to InsuranceApplyTokenListener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceApplyToken;

/**
 * Sends the InsuranceApplyToken call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InsuranceApplyTokenModel extends BaseModel<ResponseInsuranceApplyToken> implements BaseModel.BaseModelInterface<ResponseInsuranceApplyToken> {

    /**
     * Must be non-null, since both overrides call it unchecked.
     */
    public final InsuranceApplyTokenListener listener;

    public interface InsuranceApplyTokenListener {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseInsuranceApplyToken> response);
    }

    public InsuranceApplyTokenModel(InsuranceApplyTokenListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        // The lambda captures only taskId; headers and commonHeaders go to NetworkService alone.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInsuranceApplyToken(taskId, api));
    }

    /**
     * Public and final, so it can be called with an existing BankingApi and cannot be overridden.
     */
    public final void requestInsuranceApplyToken(int taskId, BankingApi api) {
        executeTask(taskId, api.insuranceApplyToken(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseInsuranceApplyToken> call, Response<ResponseInsuranceApplyToken> response) {
        // The Response goes on whole; the Call is not used.
        listener.onSuccess(response);
    }
}
