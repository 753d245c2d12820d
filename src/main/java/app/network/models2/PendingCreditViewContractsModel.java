/*
 * fetchPendingCreditViewContracts hands off to NetworkService and waits for its callback to supply
 * a BankingApi; requestPendingCreditViewContracts then builds the pendingCreditViewContracts call
 * and runs it with executeTask, after which onTaskFailed and onTaskSuccess pass the outcome to the
 * listener's Failed and Loaded methods.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditViewContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditViewContracts;

/**
 * Sends the PendingCreditViewContracts call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingCreditViewContractsModel extends BaseModel<ResponsePendingCreditViewContracts> implements BaseModel.BaseModelInterface<ResponsePendingCreditViewContracts> {

    /**
     * The only receiver of results; it is set once, and a null value would surface as
     * NullPointerException in either override.
     */
    public final PendingCreditViewContractsListener listener;

    /**
     * The Failed method is called only from onTaskFailed, and the Loaded method only from
     * onTaskSuccess.
     */
    public interface PendingCreditViewContractsListener {
        void onPendingCreditViewContractsFailed(String stringResponse, ErrorObj error);

        void onPendingCreditViewContractsLoaded(Response<ResponsePendingCreditViewContracts> responsePendingCreditViewContracts);
    }

    public PendingCreditViewContractsModel(PendingCreditViewContractsListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is requested until NetworkService invokes the lambda, which uses the request and
     * taskId captured here.
     */
    public void fetchPendingCreditViewContracts(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPendingCreditViewContracts request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingCreditViewContracts(request, taskId, api));
    }

    /**
     * The final modifier stops subclasses from changing which API method is called.
     */
    public final void requestPendingCreditViewContracts(RequestPendingCreditViewContracts request, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingCreditViewContracts(request), this);
    }

    /**
     * The message string goes through unchanged as the listener's first argument.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onPendingCreditViewContractsFailed(message, errorObj);
    }

    /**
     * The listener receives the whole Response; the Call stays here.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditViewContracts> call, Response<ResponsePendingCreditViewContracts> response) {
        listener.onPendingCreditViewContractsLoaded(response);
    }
}
