/*
 * Sends a RequestKycRemoveDocuments through BankingApi.removeKycDocuments and reports the outcome
 * to a Listener. fetch obtains a service from the NetworkService singleton using the given headers
 * and loader flag. Its callback passes the request and tag to execute, which starts the call
 * through BaseModel.executeTask; the overrides below forward the result.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycRemoveDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycRemoveDocuments;

public class KycRemoveDocumentsModel extends BaseModel<ResponseKycRemoveDocuments>
        implements BaseModel.BaseModelInterface<ResponseKycRemoveDocuments> {

    /**
     * Caller-side hook; onSuccess gets the full Retrofit Response rather than only its body.
     */
    public interface Listener {
        void onError(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseKycRemoveDocuments> response);
    }

    public final Listener listener;

    public KycRemoveDocumentsModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers,
                      RequestKycRemoveDocuments request) {
        // No project endpoint is passed, so the service is set up through the overload that takes
        // only headers, the loader flag and the API class.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader,
                BankingApi.class, api -> execute(request, tag, api));
    }

    public final void execute(RequestKycRemoveDocuments request, int tag, BankingApi service) {
        // The tag is handed to executeTask unchanged; this model never reads it.
        executeTask(tag, service.removeKycDocuments(request), this);
    }


    @Override
    public void onTaskSuccess(Call<ResponseKycRemoveDocuments> call, Response<ResponseKycRemoveDocuments> response) {
        listener.onSuccess(response);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onError(errorMessage, errorObj);
    }
}
