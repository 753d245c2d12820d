/*
 * Loads the credit employment occupation statuses. fetch takes no request object, only headers and
 * a flag, which it gives to the NetworkService singleton. The singleton's callback passes a
 * BankingApi to requestEmploymentOccupationStatus, which runs api.getCreditOccupationStatusOther
 * through BaseModel.executeTask with this model as handler, and the overrides forward the outcome
 * to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationStatus;

/**
 * Sends the EmploymentOccupationStatus call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class EmploymentOccupationStatusModel extends BaseModel<ResponseCreditEmploymentDetailsOccupationStatus> implements BaseModel.BaseModelInterface<ResponseCreditEmploymentDetailsOccupationStatus> {

    /**
     * Set once by the constructor without a null check, so a null listener throws
     * NullPointerException when a result is relayed.
     */
    public final EmploymentOccupationStatusCallback listener;

    public interface EmploymentOccupationStatusCallback {
        void onSuccess(Response<ResponseCreditEmploymentDetailsOccupationStatus> response);

        void onFailure(String s, ErrorObj errorObj);
    }

    public EmploymentOccupationStatusModel(EmploymentOccupationStatusCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        // The lambda captures only taskId, since this call has no body.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestEmploymentOccupationStatus(taskId, api));
    }

    public final void requestEmploymentOccupationStatus(int taskId, BankingApi api) {
        // The API method name differs from this method's name; the Call it returns is what
        // executeTask runs, with this as the result handler.
        executeTask(taskId, api.getCreditOccupationStatusOther(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditEmploymentDetailsOccupationStatus> call, Response<ResponseCreditEmploymentDetailsOccupationStatus> response) {
        // Only the Response goes to the listener; the Call argument is discarded.
        listener.onSuccess(response);
    }
}
