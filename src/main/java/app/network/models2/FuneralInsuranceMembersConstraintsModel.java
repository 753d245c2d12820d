/*
 * Gets a BankingApi from the NetworkService singleton and queues the members-constraints request
 * on it with executeTask under the caller's task id. The model hands itself to executeTask as the
 * callback, so results arrive at its onTaskFailed and onTaskSuccess overrides, and each override
 * forwards straight to the listener set in the constructor.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceMembersConstraints;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceMembersConstraints;

/**
 * Sends the FuneralInsuranceMembersConstraints call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class FuneralInsuranceMembersConstraintsModel extends BaseModel<ResponseFuneralInsuranceMembersConstraints> implements BaseModel.BaseModelInterface<ResponseFuneralInsuranceMembersConstraints> {

    /**
     * Must be non-null, since both overrides call it without a check.
     */
    public final FuneralInsuranceMembersConstraintsCallback listener;

    public interface FuneralInsuranceMembersConstraintsCallback {
        void onFuneralInsuranceMembersConstraintsFailure(String errorMessage, ErrorObj errorObj);

        void onFuneralInsuranceMembersConstraintsSuccess(Response<ResponseFuneralInsuranceMembersConstraints> response);
    }

    public FuneralInsuranceMembersConstraintsModel(FuneralInsuranceMembersConstraintsCallback listener) {
        this.listener = listener;
    }

    public void load(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestFuneralInsuranceMembersConstraints request) {
        // Headers and the commonHeaders flag go to NetworkService unchanged. The lambda captures
        // request and taskId and queues the call when it is given a BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestFuneralInsuranceMembersConstraints(request, taskId, api));
    }

    public final void requestFuneralInsuranceMembersConstraints(RequestFuneralInsuranceMembersConstraints request, int taskId, BankingApi api) {
        executeTask(taskId, api.funeralInsuranceMembersConstraints(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFuneralInsuranceMembersConstraintsFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralInsuranceMembersConstraints> call, Response<ResponseFuneralInsuranceMembersConstraints> response) {
        // The Call is dropped; the listener gets the whole Response, with its status code and
        // body.
        listener.onFuneralInsuranceMembersConstraintsSuccess(response);
    }
}
