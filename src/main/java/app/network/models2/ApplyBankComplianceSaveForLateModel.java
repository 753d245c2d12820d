/*
 * Sends the same apply-bank save-for-later request as the address model, through
 * saveApplyBankForLater, but reports to its own listener type. fetch asks NetworkService for a
 * BankingApi service with the headers and commonHeaders flag. Once the service is built, the
 * lambda calls requestApplyBankSaveForLate with this model as the callback.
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
public class ApplyBankComplianceSaveForLateModel extends BaseModel<ResponseApplyBankSaveForLate> implements BaseModel.BaseModelInterface<ResponseApplyBankSaveForLate> {

    /**
     * Declared with the nested ApplyBankSaveForLateCallback type. Every request on this instance
     * reports to this one object, and a null value makes either override throw a
     * NullPointerException.
     */
    public final ApplyBankSaveForLateCallback listener;

    public interface ApplyBankSaveForLateCallback {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseApplyBankSaveForLate> response);
    }

    public ApplyBankComplianceSaveForLateModel(ApplyBankSaveForLateCallback listener) {
        this.listener = listener;
    }

    /**
     * Submits the save request. The task id and request are captured by the lambda until the
     * service is built.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestApplyBankSaveForLate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestApplyBankSaveForLate(request, taskId, api));
    }

    public final void requestApplyBankSaveForLate(RequestApplyBankSaveForLate request, int taskId, BankingApi api) {
        executeTask(taskId, api.saveApplyBankForLater(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyBankSaveForLate> call, Response<ResponseApplyBankSaveForLate> response) {
        // The Call is dropped; only the Response reaches onSuccess.
        listener.onSuccess(response);
    }
}
