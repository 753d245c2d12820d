/*
 * Requests a salary switch letter for a request object and relays the response to a
 * caller-supplied callback. fetchSalarySwitch obtains a BankingApi from NetworkService, and its
 * lambda forwards requestObj and taskId to requestSalarySwitch. That method submits
 * getSalarySwitchLetter(...) to executeTask with this model as listener, so onTaskSuccess or
 * onTaskFailed delivers the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSalarySwitch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSalarySwitch;

/**
 * Response: {@link ResponseSalarySwitch}
 */
public class SalarySwitchModel extends BaseModel<ResponseSalarySwitch>
        implements BaseModel.BaseModelInterface<ResponseSalarySwitch> {

    public final SalarySwitchCallback callback;

    public SalarySwitchModel(SalarySwitchCallback callback) {
        super();
        this.callback = callback;
    }

    public interface SalarySwitchCallback {
        void onSuccess(Response<ResponseSalarySwitch> response);

        void onFailure(String errorMsg, ErrorObj error);
    }

    /**
     * Can be called directly with an existing BankingApi; fetchSalarySwitch reaches it only after
     * service creation.
     */
    public final void requestSalarySwitch(RequestSalarySwitch requestSalarySwitch, int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.getSalarySwitchLetter(requestSalarySwitch), this);
    }

    /**
     * Uses the NetworkService overload with no endpoint argument.
     */
    public void fetchSalarySwitch(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers, RequestSalarySwitch requestObj) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, bankingApi -> {
            requestSalarySwitch(requestObj, taskId, bankingApi);
        });
    }

    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    /**
     * Hands the Response to the callback and discards the Call.
     */
    @Override
    public void onTaskSuccess(Call<ResponseSalarySwitch> call, Response<ResponseSalarySwitch> response) {
        callback.onSuccess(response);
    }
}
