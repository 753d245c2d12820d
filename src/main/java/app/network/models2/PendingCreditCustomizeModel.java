/*
 * Calls to send go through NetworkService, which supplies a BankingApi to the lambda;
 * requestPendingCreditCustomize then builds the pendingCreditCustomize call and runs it through
 * executeTask, and the outcome returns here to be passed to the callback field.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditCustomize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditCustomize;

/**
 * Sends the PendingCreditCustomize call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingCreditCustomizeModel extends BaseModel<ResponsePendingCreditCustomize> implements BaseModel.BaseModelInterface<ResponsePendingCreditCustomize> {

    /**
     * The only receiver of results; it is final and set in the constructor, so a model cannot be
     * pointed at another listener after creation.
     */
    public final PendingCreditCustomizeCallback listener;

    /**
     * Implementers get onFailure from onTaskFailed and onSuccess from onTaskSuccess, and from
     * nowhere else in this class.
     */
    public interface PendingCreditCustomizeCallback {
        void onFailure(String errorMessage, ErrorObj error);

        void onSuccess(Response<ResponsePendingCreditCustomize> response);
    }

    public PendingCreditCustomizeModel(PendingCreditCustomizeCallback listener) {
        this.listener = listener;
    }

    /**
     * The call is built and started only inside this lambda, so nothing is sent until
     * NetworkService runs it with a BankingApi.
     */
    public void send(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPendingCreditCustomize request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingCreditCustomize(request, taskId, api));
    }

    /**
     * this is passed to executeTask as the BaseModelInterface, which connects the call to the
     * overrides below.
     */
    public final void requestPendingCreditCustomize(RequestPendingCreditCustomize request, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingCreditCustomize(request), this);
    }

    /**
     * Both arguments are relayed in the same order without change.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call parameter goes unused.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditCustomize> call, Response<ResponsePendingCreditCustomize> response) {
        listener.onSuccess(response);
    }
}
