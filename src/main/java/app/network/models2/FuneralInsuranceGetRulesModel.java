/*
 * Fetches the funeral insurance rules. fetch hands the caller's headers and flag to the
 * NetworkService singleton, and the callback it supplies calls requestFuneralInsuranceGetRules
 * with the BankingApi it receives. That method builds the funeralInsuranceGetRules Call from the
 * request and hands it to BaseModel.executeTask with this model as handler. The two overrides
 * relay the outcome unchanged to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRules;

/**
 * Sends the FuneralInsuranceGetRules call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class FuneralInsuranceGetRulesModel extends BaseModel<ResponseFuneralInsuranceGetRules> implements BaseModel.BaseModelInterface<ResponseFuneralInsuranceGetRules> {

    /**
     * Final and set once by the constructor; no null check is made, so a null listener throws
     * NullPointerException when either override runs.
     */
    public final FuneralInsuranceGetRulesListener listener;

    public interface FuneralInsuranceGetRulesListener {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseFuneralInsuranceGetRules> response);
    }

    public FuneralInsuranceGetRulesModel(FuneralInsuranceGetRulesListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestFuneralInsuranceGetRules request) {
        // The lambda captures request and taskId by reference, so edits to the request made before
        // the Call is built are included.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestFuneralInsuranceGetRules(request, taskId, api));
    }

    public final void requestFuneralInsuranceGetRules(RequestFuneralInsuranceGetRules request, int taskId, BankingApi api) {
        // Public and final, so a caller with its own BankingApi can skip NetworkService; taskId is
        // passed to executeTask unchanged.
        executeTask(taskId, api.funeralInsuranceGetRules(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralInsuranceGetRules> call, Response<ResponseFuneralInsuranceGetRules> response) {
        // Only the Response reaches the listener; the Call argument is unused.
        listener.onSuccess(response);
    }
}
