/*
 * Records acceptance of the wrap-up terms and reports the outcome to a Listener. fetch asks the
 * NetworkService singleton for a BankingApi client with the given headers and loader flag. When
 * the client is built, the callback runs dispatch, which sends saveWrapUpTermAcceptance(request)
 * through executeTask with this object as handler. The two overrides forward the Response or the
 * error text with its ErrorObj.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapUpTermAcceptance;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapUpTermAcceptance;

public class WrapUpTermAcceptanceModel extends BaseModel<ResponseWrapUpTermAcceptance> implements BaseModel.BaseModelInterface<ResponseWrapUpTermAcceptance>{

    public interface Listener {
        void onWrapUpTermAcceptanceResponse(Response<ResponseWrapUpTermAcceptance> response);
        void onWrapUpTermAcceptanceError(String error, ErrorObj errorObj);
    }

    /**
     * Set once in the constructor. It must be non-null because both callbacks call it with no
     * check.
     */
    public final Listener listener;

    public WrapUpTermAcceptanceModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers, RequestWrapUpTermAcceptance request) {

        // No endpoint argument is given, so the NetworkService overload picks the base address.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> dispatch(request, taskCode, api));
    }

    /**
     * Takes request, then taskCode, then api, matching the call in fetch's lambda.
     */
    public final void dispatch(RequestWrapUpTermAcceptance request, int taskCode, BankingApi api) {
        executeTask(taskCode, api.saveWrapUpTermAcceptance(request), this);
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        listener.onWrapUpTermAcceptanceError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseWrapUpTermAcceptance> call, Response<ResponseWrapUpTermAcceptance> response) {
        // Forwards the complete Response. The listener reads the body and status itself.
        listener.onWrapUpTermAcceptanceResponse(response);
    }
}
