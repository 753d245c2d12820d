/*
 * fetchPendingCreditClientTransunion asks NetworkService for a BankingApi, and the callback lambda
 * builds the pendingCreditClientTransunion call and hands it to executeTask, with this model
 * passed as the receiver of the outcome. The two overrides then turn BaseModel's onTaskFailed and
 * onTaskSuccess into the listener's Failed and Loaded methods.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditClientTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditClientTransunion;

/**
 * Sends the PendingCreditClientTransunion call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingCreditClientTransunionModel extends BaseModel<ResponsePendingCreditClientTransunion> implements BaseModel.BaseModelInterface<ResponsePendingCreditClientTransunion> {

    /**
     * Fixed at construction with no setter, so one model instance always reports to the same
     * listener.
     */
    public final PendingCreditClientTransunionListener listener;

    public interface PendingCreditClientTransunionListener {
        void onPendingCreditClientTransunionFailed(String errorMessage, ErrorObj error);

        void onPendingCreditClientTransunionLoaded(Response<ResponsePendingCreditClientTransunion> response);
    }

    public PendingCreditClientTransunionModel(PendingCreditClientTransunionListener listener) {
        this.listener = listener;
    }

    /**
     * Headers and the boolean go to NetworkService as they are; the request object is captured by
     * reference, so if it is changed before the lambda runs, the changed object is what gets sent.
     */
    public void fetchPendingCreditClientTransunion(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPendingCreditClientTransunion request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingCreditClientTransunion(request, taskId, api));
    }

    /**
     * Also callable directly with a BankingApi built elsewhere; because it is final, subclasses
     * cannot replace how the call is built.
     */
    public final void requestPendingCreditClientTransunion(RequestPendingCreditClientTransunion request, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingCreditClientTransunion(request), this);
    }

    /**
     * message and errorObj are passed through as received, with no mapping or logging.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onPendingCreditClientTransunionFailed(message, errorObj);
    }

    /**
     * Only the Response is forwarded; the listener gets no access to the Call.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditClientTransunion> call, Response<ResponsePendingCreditClientTransunion> response) {
        listener.onPendingCreditClientTransunionLoaded(response);
    }
}
