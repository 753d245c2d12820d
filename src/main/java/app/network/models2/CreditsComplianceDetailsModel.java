/*
 * Submits compliance details for a credit application and reports back to a Listener. fetch asks
 * NetworkService for a BankingApi client using the caller's headers and loader flag. When ready,
 * the callback invokes dispatch with the captured request. dispatch sends it through
 * saveComplianceDetails via the inherited executeTask, registering this object so the overrides
 * can hand the Response or error to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsComplianceDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsComplianceDetails;

public class CreditsComplianceDetailsModel extends BaseModel<ResponseCreditsComplianceDetails> implements BaseModel.BaseModelInterface<ResponseCreditsComplianceDetails>{

    public interface Listener {
        void onComplianceDetailsResponse(Response<ResponseCreditsComplianceDetails> response);
        void onComplianceDetailsError(String error, ErrorObj errorObj);
    }

    /**
     * Final and set only in the constructor. Both callbacks call it directly, so a null listener
     * is not allowed.
     */
    public final Listener listener;

    public CreditsComplianceDetailsModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers, RequestCreditsComplianceDetails request) {

        // No endpoint argument is given, so this overload decides the base address. The request is
        // captured by reference for later use.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> dispatch(request, taskCode, api));
    }

    /**
     * The argument order is request, taskCode, api, and fetch's lambda must keep to that order.
     */
    public final void dispatch(RequestCreditsComplianceDetails request, int taskCode, BankingApi api) {
        executeTask(taskCode, api.saveComplianceDetails(request), this);
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        listener.onComplianceDetailsError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditsComplianceDetails> call, Response<ResponseCreditsComplianceDetails> response) {
        // Forwards the full Response, leaving body and status checks to the listener.
        listener.onComplianceDetailsResponse(response);
    }
}
