/*
 * Submits a RequestFraudnetSubmit through BankingApi.submitFraudnet and relays the outcome to a
 * Listener. fetch gets a service from the NetworkService singleton and captures the request in the
 * callback it supplies. That callback calls execute, which builds the call and hands it to
 * BaseModel.executeTask with this model as the result callback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFraudnetSubmit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFraudnetSubmit;

public class FraudnetSubmitModel extends BaseModel<ResponseFraudnetSubmit>
        implements BaseModel.BaseModelInterface<ResponseFraudnetSubmit> {

    public interface Listener {
        void onError(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseFraudnetSubmit> response);
    }

    /**
     * Stored once without a null check; both overrides below call it directly.
     */
    public final Listener listener;

    public FraudnetSubmitModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers,
                      RequestFraudnetSubmit request) {
        // The lambda captures the request reference, so the object passed to fetch is the one
        // sent, including any later changes made to it.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader,
                BankingApi.class, api -> execute(request, tag, api));
    }

    public final void execute(RequestFraudnetSubmit request, int tag, BankingApi service) {
        executeTask(tag, service.submitFraudnet(request), this);
    }


    @Override
    public void onTaskSuccess(Call<ResponseFraudnetSubmit> call, Response<ResponseFraudnetSubmit> response) {
        listener.onSuccess(response);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // Failure details pass through unchanged; this model adds no error handling.
        listener.onError(errorMessage, errorObj);
    }
}
