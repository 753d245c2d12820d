/*
 * Saves profile compliance details and relays the server reply to a caller-supplied callback.
 * fetchProfileDetailsComplianceSave obtains a BankingApi from NetworkService, and its lambda
 * passes requestObj and taskId to requestProfileDetailsComplianceSave. That method submits
 * saveProfileDetailsCompliance(...) to executeTask with this model as listener. onTaskSuccess and
 * onTaskFailed then forward the outcome, keeping the Response and dropping the Call.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProfileDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsComplianceSave;

/**
 * Response: {@link ResponseProfileDetailsComplianceSave}
 */
public class ProfileDetailsComplianceSaveModel extends BaseModel<ResponseProfileDetailsComplianceSave>
        implements BaseModel.BaseModelInterface<ResponseProfileDetailsComplianceSave> {

    public final ProfileDetailsComplianceSaveCallback callback;

    public ProfileDetailsComplianceSaveModel(ProfileDetailsComplianceSaveCallback callback) {
        super();
        this.callback = callback;
    }

    /**
     * onFailure receives the error text and ErrorObj exactly as BaseModel reports them.
     */
    public interface ProfileDetailsComplianceSaveCallback {
        void onFailure(String errorMsg, ErrorObj error);

        void onSuccess(Response<ResponseProfileDetailsComplianceSave> response);
    }

    /**
     * Public and final, so callers that already hold a BankingApi can use it to bypass
     * NetworkService.
     */
    public final void requestProfileDetailsComplianceSave(RequestProfileDetailsComplianceSave requestProfileDetailsComplianceSave, int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.saveProfileDetailsCompliance(requestProfileDetailsComplianceSave), this);
    }

    /**
     * Uses the NetworkService overload without an endpoint argument, and requestObj stays captured
     * until the lambda runs.
     */
    public void fetchProfileDetailsComplianceSave(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers, RequestProfileDetailsComplianceSave requestObj) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, bankingApi -> {
            requestProfileDetailsComplianceSave(requestObj, taskId, bankingApi);
        });
    }

    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseProfileDetailsComplianceSave> call, Response<ResponseProfileDetailsComplianceSave> response) {
        callback.onSuccess(response);
    }

}
