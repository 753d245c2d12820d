/*
 * Cancels a money-send voucher through BankingApi and reports the outcome to a Callback2 listener.
 * load gets a BankingApi from NetworkService, callService builds the cancel call and hands it to
 * executeTask with this model as handler, and the overrides relay success or failure.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestMoneySendCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendCancel;

public class MoneySendCancelModel extends BaseModel<ResponseMoneySendCancel>implements BaseModel.BaseModelInterface<ResponseMoneySendCancel> {
    public final Callback2 callback;

    public MoneySendCancelModel(Callback2 callback) {
        this.callback = callback;
    }

    public void load(int taskID, boolean useCookie, HashMap<String, String> extrasHeaders, RequestMoneySendCancel request) {
        // No endpoint is passed, so the target address is whatever NetworkService uses for this
        // overload.
        NetworkService.getInstance().createCustomServiceWithCallback(extrasHeaders,
                useCookie, BankingApi.class, c -> this.callService(request,taskID, c));
    }

    public final void callService(RequestMoneySendCancel request,int taskID, BankingApi api) {
        executeTask(taskID, api.cancelMoneySendVoucher(request),this);
    }

    @Override
    public void onTaskFailed(String taskInfo, ErrorObj errorObj) {
        // Failures arrive as a task information string plus ErrorObj and are forwarded without
        // change or logging.
        this.callback.onFailure(taskInfo, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMoneySendCancel> call, Response<ResponseMoneySendCancel> response) {
        this.callback.onSuccess(response);
    }

    public interface Callback2 {

        void onSuccess(Response<ResponseMoneySendCancel> response);

        void onFailure(String taskInfo, ErrorObj errorObj);
    }


}
