/*
 * Saves credit employment details. fetchEmploymentSave gives the caller's headers and flag to the
 * NetworkService singleton, whose callback passes a BankingApi to requestEmploymentSave. That
 * method wraps the RequestCreditEmploymentDetailsSave in the employmentSave Call and runs it
 * through BaseModel.executeTask with this model as handler. The overrides then pass failure or
 * success unchanged to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditEmploymentDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsSave;

/**
 * Sends the EmploymentSave call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class EmploymentSaveModel extends BaseModel<ResponseCreditEmploymentDetailsSave> implements BaseModel.BaseModelInterface<ResponseCreditEmploymentDetailsSave> {

    /**
     * Final and assigned once; the constructor does not reject null, so a null listener throws
     * NullPointerException the first time either override runs.
     */
    public final EmploymentSaveCallback listener;

    public interface EmploymentSaveCallback {
        void onSuccess(Response<ResponseCreditEmploymentDetailsSave> response);

        void onFailure(String s, ErrorObj errorObj);
    }

    public EmploymentSaveModel(EmploymentSaveCallback listener) {
        this.listener = listener;
    }

    public void fetchEmploymentSave(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCreditEmploymentDetailsSave request) {
        // The lambda holds the request by reference, so edits made to it before the Call is built
        // are part of what gets saved.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestEmploymentSave(request, taskId, api));
    }

    public final void requestEmploymentSave(RequestCreditEmploymentDetailsSave request, int taskId, BankingApi api) {
        // Public and final, so a caller with a BankingApi can bypass NetworkService; taskId
        // reaches executeTask unchanged.
        executeTask(taskId, api.employmentSave(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditEmploymentDetailsSave> call, Response<ResponseCreditEmploymentDetailsSave> response) {
        // The Call parameter is ignored and the Response is forwarded as is.
        listener.onSuccess(response);
    }
}
