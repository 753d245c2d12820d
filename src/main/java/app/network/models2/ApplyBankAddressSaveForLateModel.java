/*
 * Sends the apply-bank save-for-later request through BankingApi and reports the outcome to one
 * listener. startRequest asks NetworkService for a BankingApi service with the headers and
 * commonHeaders flag. Once the service is built, the lambda calls requestApplyBankSaveForLate,
 * which runs saveApplyBankForLater with this model as the callback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSaveForLate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSaveForLate;

/**
 * Sends the ApplyBankSaveForLate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ApplyBankAddressSaveForLateModel extends BaseModel<ResponseApplyBankSaveForLate> implements BaseModel.BaseModelInterface<ResponseApplyBankSaveForLate> {

    /**
     * Final and shared by every request on this instance; a null listener makes either result
     * override throw a NullPointerException.
     */
    public final ApplyBankSaveForLateListener listener;

    public interface ApplyBankSaveForLateListener {
        void onFailed(String error, ErrorObj errorObj);

        void onSuccess(Response<ResponseApplyBankSaveForLate> response);
    }

    public ApplyBankAddressSaveForLateModel(ApplyBankSaveForLateListener listener) {
        this.listener = listener;
    }

    public void startRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestApplyBankSaveForLate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestApplyBankSaveForLate(request, taskId, api));
    }

    /**
     * Public, so a caller that already holds a BankingApi can send the request without the service
     * creation step.
     */
    public final void requestApplyBankSaveForLate(RequestApplyBankSaveForLate request, int taskId, BankingApi api) {
        executeTask(taskId, api.saveApplyBankForLater(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyBankSaveForLate> call, Response<ResponseApplyBankSaveForLate> response) {
        // Only the Response is forwarded; the Call is dropped.
        listener.onSuccess(response);
    }
}
