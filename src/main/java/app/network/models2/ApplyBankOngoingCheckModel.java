/*
 * Sends an ongoing-check request to BankingApi and relays the outcome to an
 * ApplyBankOngoingCheckCallback. send obtains a BankingApi from the NetworkService singleton using
 * the headers and commonHeaders flag, and its callback calls requestApplyBankOngoingCheck. That
 * gives the Retrofit call to the inherited executeTask with this object as callback, and
 * onTaskSuccess or onTaskFailed then notify the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOngoingCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOngoingCheck;

/**
 * Sends the ApplyBankOngoingCheck call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ApplyBankOngoingCheckModel extends BaseModel<ResponseApplyBankOngoingCheck> implements BaseModel.BaseModelInterface<ResponseApplyBankOngoingCheck> {

    /**
     * Set only in the constructor; public and final, so callers can read it but not replace it.
     */
    public final ApplyBankOngoingCheckCallback listener;

    public interface ApplyBankOngoingCheckCallback {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseApplyBankOngoingCheck> responseApplyBankOngoingCheckResponse);
    }

    public ApplyBankOngoingCheckModel(ApplyBankOngoingCheckCallback listener) {
        this.listener = listener;
    }

    public void send(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestApplyBankOngoingCheck request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestApplyBankOngoingCheck(request, taskId, api));
    }

    /**
     * Public and final: a caller that already holds a BankingApi can skip NetworkService and start
     * the call here.
     */
    public final void requestApplyBankOngoingCheck(RequestApplyBankOngoingCheck request, int taskId, BankingApi api) {
        executeTask(taskId, api.applyBankOngoingCheck(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call argument is unused; only the Response is forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseApplyBankOngoingCheck> call, Response<ResponseApplyBankOngoingCheck> response) {
        listener.onSuccess(response);
    }
}
