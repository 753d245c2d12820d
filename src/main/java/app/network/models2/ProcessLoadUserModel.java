/*
 * Runs the process-load-user request on BankingApi and delivers the result to a Callback2
 * listener. load obtains the service from NetworkService, callService makes the Call with
 * processLoadUser and gives it to executeTask, and the two overrides forward the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProcessLoadUser;

public class ProcessLoadUserModel extends BaseModel<ResponseProcessLoadUser>implements BaseModel.BaseModelInterface<ResponseProcessLoadUser> {
    public final Callback2 callback;

    public ProcessLoadUserModel(Callback2 callback) {
        this.callback = callback;
    }

    public void load(int taskID, boolean useCookie, HashMap<String, String> extrasHeaders, RequestProcessLoadUser request) {
        // Both request and taskID are captured so callService gets them once NetworkService
        // supplies the built BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(extrasHeaders,
                useCookie, BankingApi.class, c -> this.callService(request,taskID, c));
    }

    public final void callService(RequestProcessLoadUser request,int taskID, BankingApi api) {
        executeTask(taskID, api.processLoadUser(request),this);
    }

    @Override
    public void onTaskFailed(String taskInfo, ErrorObj errorObj) {
        this.callback.onFailure(taskInfo, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseProcessLoadUser> call, Response<ResponseProcessLoadUser> response) {
        this.callback.onSuccess(response);
    }

    /**
     * onSuccess receives what onTaskSuccess gets and onFailure what onTaskFailed gets, one to one.
     */
    public interface Callback2 {

        void onSuccess(Response<ResponseProcessLoadUser> response);

        void onFailure(String taskInfo, ErrorObj errorObj);
    }


}
