/*
 * Sends a RequestKycApplicationCancel through BankingApi and reports to a ResultListener.
 * sendRequest has NetworkService create a BankingApi with the supplied headers and then calls
 * requestKycApplicationCancel. That method passes the call, the task id and this model to the
 * inherited executeTask, and the overrides forward failure or success to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycApplicationCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycApplicationCancel;

/**
 * Sends the KycApplicationCancel call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class KycApplicationCancelModel extends BaseModel<ResponseKycApplicationCancel> implements BaseModel.BaseModelInterface<ResponseKycApplicationCancel> {

    /**
     * Both callbacks dereference this directly, so it must be non-null.
     */
    public final ResultListener listener;

    public interface ResultListener {
        void onFailure(String errorMsg, ErrorObj errorObj);

        void onSuccess(Response<ResponseKycApplicationCancel> result);
    }

    public KycApplicationCancelModel(ResultListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestKycApplicationCancel request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestKycApplicationCancel(request, taskId, api));
    }

    /**
     * Public and final, so code holding a BankingApi can send the cancel without creating a new
     * service.
     */
    public final void requestKycApplicationCancel(RequestKycApplicationCancel request, int taskId, BankingApi api) {
        executeTask(taskId, api.kycApplicationCancel(request), this);
    }

    /**
     * The message and ErrorObj pass through unchanged.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Only the Response is forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseKycApplicationCancel> call, Response<ResponseKycApplicationCancel> response) {
        listener.onSuccess(response);
    }
}
