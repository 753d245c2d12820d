/*
 * callService asks NetworkService for a BankingApi; in its callback executeSendContracts creates
 * the pendingCreditSendContracts call and passes it to executeTask with this object as handler,
 * and the handler methods forward each outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditSendContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditSendContracts;

/**
 * Model for sending the pending credit contracts: posts the request and hands the outcome to its listener.
 */
public class PendingCreditSendContractsTask extends BaseModel<ResponsePendingCreditSendContracts> implements BaseModel.BaseModelInterface<ResponsePendingCreditSendContracts> {

    /**
     * Final and assigned only in the constructor; no null check is made.
     */
    public final PendingCreditSendContractsListener listener;

    /**
     * onSuccess comes only from onTaskSuccess, and onFailure only from onTaskFailed.
     */
    public interface PendingCreditSendContractsListener {
        void onSuccess(Response<ResponsePendingCreditSendContracts> response);

        void onFailure(String message, ErrorObj error);
    }

    public PendingCreditSendContractsTask(PendingCreditSendContractsListener listener) {
        this.listener = listener;
    }

    /**
     * request and taskId are captured by the lambda; the boolean is only forwarded as
     * NetworkService's second argument.
     */
    public void callService(int taskId, boolean showLoader, HashMap<String, String> headers, RequestPendingCreditSendContracts request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> executeSendContracts(request, taskId, api));
    }

    /**
     * Public final, so it can run with any BankingApi the caller holds.
     */
    public final void executeSendContracts(RequestPendingCreditSendContracts request, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingCreditSendContracts(request), this);
    }

    /**
     * Forwarded without modification.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onFailure(message, error);
    }

    /**
     * The Call parameter is unused; the listener gets the Response.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditSendContracts> call, Response<ResponsePendingCreditSendContracts> response) {
        listener.onSuccess(response);
    }
}
