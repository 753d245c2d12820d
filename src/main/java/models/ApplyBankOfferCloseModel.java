/*
 * Posts a RequestApplyBankOfferClose and forwards the result to a listener. sendRequest asks
 * NetworkService for a BankingApi built with the given headers and flag. The lambda then builds
 * the call through applyBankOfferClose2 and passes it to executeTask, with this model as the
 * receiver. The result of executeTask arrives in onTaskSuccess or onTaskFailed, and each of these
 * calls exactly one listener method.
 */
package models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOfferClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferClose;

/**
 * Sends the ApplyBankOfferClose call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ApplyBankOfferCloseModel extends BaseModel<ResponseApplyBankOfferClose> implements BaseModel.BaseModelInterface<ResponseApplyBankOfferClose> {

    /**
     * Set once in the constructor and called without a null check, so it must not be null.
     */
    public final ApplyBankOfferCloseListener listener;

    public interface ApplyBankOfferCloseListener {
        void onApplyBankOfferCloseError(String message, ErrorObj error);

        void onApplyBankOfferCloseResponse(Response<ResponseApplyBankOfferClose> response);
    }

    public ApplyBankOfferCloseModel(ApplyBankOfferCloseListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestApplyBankOfferClose request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestApplyBankOfferClose(request, taskId, api));
    }

    public final void requestApplyBankOfferClose(RequestApplyBankOfferClose request, int taskId, BankingApi api) {
        // The call is built with applyBankOfferClose2, and taskId reaches executeTask unchanged.
        executeTask(taskId, api.applyBankOfferClose2(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onApplyBankOfferCloseError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyBankOfferClose> call, Response<ResponseApplyBankOfferClose> response) {
        listener.onApplyBankOfferCloseResponse(response);
    }
}
