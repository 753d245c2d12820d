/*
 * Lists pending withdrawals through BankingApi.listPendingWithdrawals and passes the result to a
 * Listener. fetch obtains a service from the NetworkService singleton with the caller's headers
 * and loader flag. Its callback forwards the RequestWithdrawalList and tag to execute, which runs
 * the call through BaseModel.executeTask; the outcome returns through onTaskSuccess or
 * onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWithdrawalList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawalList;

public class WithdrawalListModel extends BaseModel<ResponseWithdrawalList>
        implements BaseModel.BaseModelInterface<ResponseWithdrawalList> {

    /**
     * Implemented by the caller; onSuccess receives the whole Retrofit Response, so checking its
     * status and body is left to the implementer.
     */
    public interface Listener {
        void onError(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseWithdrawalList> response);
    }

    public final Listener listener;

    public WithdrawalListModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers,
                      RequestWithdrawalList request) {
        // The lambda captures the request reference, not a copy, so this exact object is given to
        // the API method.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader,
                BankingApi.class, api -> execute(request, tag, api));
    }

    public final void execute(RequestWithdrawalList request, int tag, BankingApi service) {
        executeTask(tag, service.listPendingWithdrawals(request), this);
    }

    @Override
    public void onTaskSuccess(Call<ResponseWithdrawalList> call, Response<ResponseWithdrawalList> response) {
        // Only the response is forwarded; the Call is not exposed.
        listener.onSuccess(response);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onError(errorMessage, errorObj);
    }
}
