/*
 * Sends one apply-bank-load request and passes the result to a Listener. fetch asks the shared
 * NetworkService for a BankingApi client aimed at the session's project endpoint. When the client
 * is ready, its callback runs dispatch, which passes the loadApplyBankAccountDetails call to the
 * inherited executeTask with this object as the handler. The two overrides then forward the
 * Retrofit response or the error to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankLoad;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankLoad;

public class ApplyBankLoadModel extends BaseModel<ResponseApplyBankLoad> implements BaseModel.BaseModelInterface<ResponseApplyBankLoad>{

    public interface Listener {
        void onApplyBankLoadResponse(Response<ResponseApplyBankLoad> response);
        void onApplyBankLoadError(String error, ErrorObj errorObj);
    }

    /**
     * Set once in the constructor and used by both callbacks without a null check, so it must be
     * non-null.
     */
    public final Listener listener;

    public ApplyBankLoadModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * headers and showLoader go straight to the service factory. The lambda captures taskCode and
     * request and uses them only once the client exists.
     */
    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers, RequestApplyBankLoad request) {

        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), api -> dispatch(request, taskCode, api));
    }

    public final void dispatch(RequestApplyBankLoad request, int taskCode, BankingApi api) {
        // taskCode goes through unchanged, so callers can tell apart several requests sharing one
        // listener.
        executeTask(taskCode, api.loadApplyBankAccountDetails(request), this);
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        listener.onApplyBankLoadError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyBankLoad> call, Response<ResponseApplyBankLoad> response) {
        // The Call argument is not passed on. The listener gets the whole Response, not just its
        // body.
        listener.onApplyBankLoadResponse(response);
    }
}
