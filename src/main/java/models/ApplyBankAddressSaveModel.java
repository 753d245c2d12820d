/*
 * Posts a RequestApplyBankAddressSave through BankingApi.applyBankAddressSave and reports the
 * result by callback. A caller builds the model with a listener and then calls sendRequest.
 * NetworkService passes a BankingApi to the lambda, which builds the Retrofit call and hands it to
 * BaseModel.executeTask. The model passes itself as the BaseModelInterface, so the outcome lands
 * in onTaskSuccess or onTaskFailed, and each forwards to the matching listener method.
 */
package models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankAddressSave;

/**
 * Sends the ApplyBankAddressSave call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ApplyBankAddressSaveModel extends BaseModel<ResponseApplyBankAddressSave> implements BaseModel.BaseModelInterface<ResponseApplyBankAddressSave> {

    /**
     * Must not be null, because both callbacks call it without a check.
     */
    public final ApplyBankAddressSaveListener listener;

    public interface ApplyBankAddressSaveListener {
        void onApplyBankAddressSaveResponse(Response<ResponseApplyBankAddressSave> response);

        void onApplyBankAddressSaveError(String message, ErrorObj error);
    }

    public ApplyBankAddressSaveModel(ApplyBankAddressSaveListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestApplyBankAddressSave request) {
        // The headers map and the boolean go to NetworkService as given. The lambda captures the
        // request and taskId and uses them only once it is given a BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestApplyBankAddressSave(request, taskId, api));
    }

    public final void requestApplyBankAddressSave(RequestApplyBankAddressSave request, int taskId, BankingApi api) {
        executeTask(taskId, api.applyBankAddressSave(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onApplyBankAddressSaveError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyBankAddressSave> call, Response<ResponseApplyBankAddressSave> response) {
        listener.onApplyBankAddressSaveResponse(response);
    }
}
