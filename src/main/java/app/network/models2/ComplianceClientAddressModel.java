/*
 * Fetches compliance client address details with no request body: startRequest asks the
 * NetworkService singleton for a BankingApi built from the headers and commonHeaders flag, and the
 * callback runs requestComplianceClientAddress with that api and taskId. executeTask then receives
 * api.complianceClientAddress() with this object as the callback argument, and the overrides relay
 * the outcome to listener's onFailed or onSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceClientAddressDetailsByClientNumberList;

/**
 * Sends the ComplianceClientAddress call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ComplianceClientAddressModel extends BaseModel<ResponseComplianceClientAddressDetailsByClientNumberList> implements BaseModel.BaseModelInterface<ResponseComplianceClientAddressDetailsByClientNumberList> {

    /**
     * Final and set once in the constructor; both overrides call it without a null check.
     */
    public final ComplianceClientAddressListener listener;

    public interface ComplianceClientAddressListener {
        void onFailed(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponseComplianceClientAddressDetailsByClientNumberList> response);
    }

    public ComplianceClientAddressModel(ComplianceClientAddressListener listener) {
        this.listener = listener;
    }

    public void startRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestComplianceClientAddress(taskId, api));
    }

    /**
     * Public and final, so a caller holding a BankingApi can start the request directly.
     */
    public final void requestComplianceClientAddress(int taskId, BankingApi api) {
        executeTask(taskId, api.complianceClientAddress(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailed(message, errorObj);
    }

    /**
     * The Call argument is dropped; the listener sees only the Response.
     */
    @Override
    public void onTaskSuccess(Call<ResponseComplianceClientAddressDetailsByClientNumberList> call, Response<ResponseComplianceClientAddressDetailsByClientNumberList> response) {
        listener.onSuccess(response);
    }
}
