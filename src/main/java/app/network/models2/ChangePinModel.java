/*
 * Sends a PIN change: fetchChangePin has the NetworkService singleton build a BankingApi with the
 * given headers and commonHeaders flag, and its callback calls requestChangePin with that api.
 * That method passes api.changePin(request), taskId and this object to executeTask, and
 * onTaskFailed or onTaskSuccess hands the result to listener's onFailure or onSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestManageChangePin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseManageChangePin;

/**
 * Sends the ChangePin call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ChangePinModel extends BaseModel<ResponseManageChangePin> implements BaseModel.BaseModelInterface<ResponseManageChangePin> {

    /**
     * Assigned once in the constructor; each outcome goes to this single callback.
     */
    public final ChangePinCallback listener;

    public interface ChangePinCallback {
        void onSuccess(Response<ResponseManageChangePin> changePinResponse);

        void onFailure(String message, ErrorObj errorObj);
    }

    public ChangePinModel(ChangePinCallback listener) {
        this.listener = listener;
    }

    /**
     * request and taskId are captured by the lambda and used when the api is supplied to it.
     */
    public void fetchChangePin(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestManageChangePin request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestChangePin(request, taskId, api));
    }

    public final void requestChangePin(RequestManageChangePin request, int taskId, BankingApi api) {
        executeTask(taskId, api.changePin(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseManageChangePin> call, Response<ResponseManageChangePin> response) {
        listener.onSuccess(response);
    }
}
