/*
 * Submits a card PIN through BankingApi's submitCardPin and reports the outcome to
 * SubmitPinCallback. fetch obtains a BankingApi from NetworkService with the caller's headers and
 * project flag. perform then passes the Call to executeTask and registers this model as the
 * listener, whose overrides relay failure and success.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSubmitPIN;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSubmitPIN;

public class SubmitPinModel extends BaseModel<ResponseSubmitPIN> implements BaseModel.BaseModelInterface<ResponseSubmitPIN> {
    /**
     * Set once in the constructor and read by both overrides. A null value throws
     * NullPointerException when a result arrives.
     */
    public final SubmitPinCallback callback;

    public SubmitPinModel(SubmitPinModel.SubmitPinCallback callback) {
        this.callback = callback;
    }

    public interface SubmitPinCallback {
        void onSubmitPinFailed(String type, ErrorObj error);

        void onSubmitPinSuccess(Response<ResponseSubmitPIN> response);
    }

    public void fetch(int apiId, boolean isRandomProject, HashMap<String, String> headers, RequestSubmitPIN request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isRandomProject,
                BankingApi.class,
                bankingApi -> perform(request, apiId, bankingApi));
    }

    public final void perform(RequestSubmitPIN request, int apiId, BankingApi bankingApi) {
        executeTask(apiId, bankingApi.submitCardPin(request), this);
    }

    @Override
    public void onTaskFailed(String type, ErrorObj error) {
        callback.onSubmitPinFailed(type, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSubmitPIN> call, Response<ResponseSubmitPIN> response) {
        // Hands over the full Response, leaving body and status checks to the listener.
        callback.onSubmitPinSuccess(response);
    }
}
