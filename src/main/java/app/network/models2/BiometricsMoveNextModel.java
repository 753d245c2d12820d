/*
 * Sends a RequestBiometricsMoveNext through BankingApi.moveNextAccountsBiometrics and relays the
 * outcome to a Listener. fetch takes the request with the headers and loader flag and captures it
 * in the callback it gives to NetworkService. execute passes the request to the API method, then
 * BaseModel.executeTask runs the call with this model as its callback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBiometricsMoveNext;

public class BiometricsMoveNextModel extends BaseModel<ResponseBiometricsMoveNext>
        implements BaseModel.BaseModelInterface<ResponseBiometricsMoveNext> {

    public interface Listener {
        void onError(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseBiometricsMoveNext> response);
    }

    public final Listener listener;

    public BiometricsMoveNextModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers,
                      RequestBiometricsMoveNext request) {
        // The lambda captures the request reference, not a copy, so changes made to that object
        // before the callback runs would reach the call.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader,
                BankingApi.class, api -> execute(request, tag, api));
    }

    /**
     * Being public, it can also be called directly with an existing BankingApi instance, bypassing
     * the header and loader setup in fetch.
     */
    public final void execute(RequestBiometricsMoveNext request, int tag, BankingApi service) {
        executeTask(tag, service.moveNextAccountsBiometrics(request), this);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBiometricsMoveNext> call, Response<ResponseBiometricsMoveNext> response) {
        // Only the response is forwarded; the Call is not exposed to the listener.
        listener.onSuccess(response);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onError(errorMessage, errorObj);
    }
}
