/*
 * Submits the continue step for pending credit details over BankingApi and returns the outcome to
 * a Callback2 listener. load has NetworkService build the service and supply it to a lambda, which
 * calls callService; that method creates the continuePendingCreditMyDetails Call and passes it to
 * executeTask, whose results come back through onTaskSuccess and onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditMyDetailsContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditMyDetailsContinue;

public class PendingCreditMyDetailsContinueModel extends BaseModel<ResponsePendingCreditMyDetailsContinue>implements BaseModel.BaseModelInterface<ResponsePendingCreditMyDetailsContinue> {
    /**
     * Public and final, so callers may read the listener but cannot swap it after construction.
     */
    public final Callback2 callback;

    public PendingCreditMyDetailsContinueModel(Callback2 callback) {
        this.callback = callback;
    }

    public void load(int taskID, boolean useCookie, HashMap<String, String> extrasHeaders, RequestPendingCreditMyDetailsContinue request) {
        NetworkService.getInstance().createCustomServiceWithCallback(extrasHeaders,
                useCookie, BankingApi.class, c -> this.callService(request,taskID, c));
    }

    public final void callService(RequestPendingCreditMyDetailsContinue request,int taskID, BankingApi api) {
        // taskID is given to executeTask as is; this class never reads it, so any meaning it has
        // lies with BaseModel and the caller.
        executeTask(taskID, api.continuePendingCreditMyDetails(request),this);
    }

    @Override
    public void onTaskFailed(String taskInfo, ErrorObj errorObj) {
        this.callback.onFailure(taskInfo, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditMyDetailsContinue> call, Response<ResponsePendingCreditMyDetailsContinue> response) {
        this.callback.onSuccess(response);
    }

    public interface Callback2 {

        void onSuccess(Response<ResponsePendingCreditMyDetailsContinue> response);

        void onFailure(String taskInfo, ErrorObj errorObj);
    }


}
