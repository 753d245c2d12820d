/*
 * Fetches all compliance information with no request body: fetchComplianceAllInformation has the
 * NetworkService singleton build a BankingApi from the headers and commonHeaders flag, and its
 * callback calls requestComplianceAllInformation with that api and taskId. There
 * api.complianceAllInformation() is handed to executeTask with this object as the callback
 * argument, and the two overrides relay the outcome to listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceAllInformation;

/**
 * Sends the ComplianceAllInformation call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ComplianceAllInformationModel extends BaseModel<ResponseComplianceAllInformation> implements BaseModel.BaseModelInterface<ResponseComplianceAllInformation> {

    /**
     * Assigned only by the constructor, so one callback receives every outcome of this instance;
     * neither override checks it for null.
     */
    public final ComplianceAllInformationListener listener;

    public interface ComplianceAllInformationListener {
        void onFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponseComplianceAllInformation> response);
    }

    public ComplianceAllInformationModel(ComplianceAllInformationListener listener) {
        this.listener = listener;
    }

    public void fetchComplianceAllInformation(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestComplianceAllInformation(taskId, api));
    }

    /**
     * Public and final; it can be called with an already built BankingApi, bypassing
     * NetworkService.
     */
    public final void requestComplianceAllInformation(int taskId, BankingApi api) {
        executeTask(taskId, api.complianceAllInformation(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Only the Response is handed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseComplianceAllInformation> call, Response<ResponseComplianceAllInformation> response) {
        listener.onSuccess(response);
    }
}
