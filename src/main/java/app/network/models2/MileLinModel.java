/*
 * Sends a RequestMileLinNew to the BankingApi mileLin method and reports back through
 * MileLinListener. fetch obtains the service via NetworkService, and requestMileLin creates the
 * Call and runs it under the given task id. The two BaseModel overrides forward its outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMileLinNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMileLinNew;

/**
 * Sends the MileLin call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class MileLinModel extends BaseModel<ResponseMileLinNew> implements BaseModel.BaseModelInterface<ResponseMileLinNew> {

    /**
     * The same listener receives every outcome for the model's lifetime.
     */
    public final MileLinListener listener;

    public interface MileLinListener {
        void onSuccess(Response<ResponseMileLinNew> response);

        void onFailure(String message, ErrorObj error);
    }

    public MileLinModel(MileLinListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestMileLinNew request) {
        // Nothing is sent until NetworkService invokes the lambda with a BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestMileLin(request, taskId, api));
    }

    public final void requestMileLin(RequestMileLinNew request, int taskId, BankingApi api) {
        // Public and final, so it also serves callers that already hold a BankingApi.
        executeTask(taskId, api.mileLin(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The ErrorObj from BaseModel is passed on unchanged.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMileLinNew> call, Response<ResponseMileLinNew> response) {
        listener.onSuccess(response);
    }
}
