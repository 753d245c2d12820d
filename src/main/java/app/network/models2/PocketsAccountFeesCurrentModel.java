/*
 * Requests the current pocket account fees and hands the result to a Listener. fetch has the
 * NetworkService singleton build a BankingApi client with the given headers and loader flag. The
 * completion callback calls dispatch, which passes getPocketsAccountFeesCurrent(request) to
 * executeTask, registering this object as the handler. The two overrides relay the Response or
 * error to the listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsAccountFeesCurrent;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsAccountFeesCurrent;

public class PocketsAccountFeesCurrentModel extends BaseModel<ResponsePocketsAccountFeesCurrent> implements BaseModel.BaseModelInterface<ResponsePocketsAccountFeesCurrent>{

    public interface Listener {
        void onPocketsAccountFeesResponse(Response<ResponsePocketsAccountFeesCurrent> response);
        void onPocketsAccountFeesError(String error, ErrorObj errorObj);
    }

    /**
     * Final and set only in the constructor. It must be non-null because both callbacks use it
     * with no guard.
     */
    public final Listener listener;

    public PocketsAccountFeesCurrentModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers, RequestPocketsAccountFeesCurrent request) {

        // No endpoint is supplied, so the base address is left to this NetworkService overload.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> dispatch(request, taskCode, api));
    }

    public final void dispatch(RequestPocketsAccountFeesCurrent request, int taskCode, BankingApi api) {
        // taskCode passes through untouched, letting the listener tell this reply apart from
        // others.
        executeTask(taskCode, api.getPocketsAccountFeesCurrent(request), this);
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        listener.onPocketsAccountFeesError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsAccountFeesCurrent> call, Response<ResponsePocketsAccountFeesCurrent> response) {
        // Forwards the full Response. Checking the body and status is the listener's job.
        listener.onPocketsAccountFeesResponse(response);
    }
}
