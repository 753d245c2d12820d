/*
 * Creates a buy-again voucher through BankingApi and returns the outcome to a Callback2 listener.
 * load has NetworkService build the service and call back into callService, which turns the
 * request into a createVoucherBuyAgain Call for executeTask; onTaskSuccess and onTaskFailed relay
 * the result.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestVoucherBuyAgainCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherBuyAgainCreate;

public class VoucherBuyAgainCreateModel extends BaseModel<ResponseVoucherBuyAgainCreate>implements BaseModel.BaseModelInterface<ResponseVoucherBuyAgainCreate> {
    public final Callback2 callback;

    public VoucherBuyAgainCreateModel(Callback2 callback) {
        this.callback = callback;
    }

    public void load(int taskID, boolean useCookie, HashMap<String, String> extrasHeaders, RequestVoucherBuyAgainCreate request) {
        // The endpoint is left to NetworkService; headers and cookie flag are passed through as
        // given.
        NetworkService.getInstance().createCustomServiceWithCallback(extrasHeaders,
                useCookie, BankingApi.class, c -> this.callService(request,taskID, c));
    }

    public final void callService(RequestVoucherBuyAgainCreate request,int taskID, BankingApi api) {
        executeTask(taskID, api.createVoucherBuyAgain(request),this);
    }

    @Override
    public void onTaskFailed(String taskInfo, ErrorObj errorObj) {
        this.callback.onFailure(taskInfo, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseVoucherBuyAgainCreate> call, Response<ResponseVoucherBuyAgainCreate> response) {
        this.callback.onSuccess(response);
    }

    /**
     * Callers implement both methods; onSuccess gets the full Retrofit Response, onFailure the
     * task information and ErrorObj.
     */
    public interface Callback2 {
        void onSuccess(Response<ResponseVoucherBuyAgainCreate> response);
        void onFailure(String taskInfo, ErrorObj errorObj);
    }
}
