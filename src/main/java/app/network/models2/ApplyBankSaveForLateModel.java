/*
 * Saves a bank application for later over BankingApi and reports the result to a Callback2
 * listener. load has NetworkService build a BankingApi for the session's project endpoint,
 * callService wraps the request in a Retrofit Call and passes it to executeTask with this model as
 * the handler, and the two overrides forward the outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSaveForLate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSaveForLate;

public class ApplyBankSaveForLateModel extends BaseModel<ResponseApplyBankSaveForLate>implements BaseModel.BaseModelInterface<ResponseApplyBankSaveForLate> {
    /**
     * Final and set only in the constructor; a null listener is not rejected and fails only when a
     * result is forwarded.
     */
    public final Callback2 callback;

    public ApplyBankSaveForLateModel(Callback2 callback) {
        this.callback = callback;
    }

    public void load(int taskID, boolean useCookie, HashMap<String, String> extrasHeaders, RequestApplyBankSaveForLate request) {
        // The project endpoint is read from SessionInformation each time load runs, so it must be
        // set first; request and taskID are captured for when the service invokes the lambda.
        NetworkService.getInstance().createCustomServiceWithCallback(extrasHeaders,
                useCookie, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), (c) -> this.callService(request,taskID, c));
    }

    public final void callService(RequestApplyBankSaveForLate request,int taskID, BankingApi api) {
        executeTask(taskID, api.saveApplyBankForLater(request),this);
    }

    @Override
    public void onTaskFailed(String taskInfo, ErrorObj errorObj) {
        this.callback.onFailure(taskInfo, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyBankSaveForLate> call, Response<ResponseApplyBankSaveForLate> response) {
        this.callback.onSuccess(response);
    }

    public interface Callback2 {

        void onSuccess(Response<ResponseApplyBankSaveForLate> response);

        void onFailure(String taskInfo, ErrorObj errorObj);
    }
}
