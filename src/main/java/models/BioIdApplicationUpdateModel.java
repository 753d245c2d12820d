/*
 * Sends a RequestBioIdUpdate through BankingApi.bioIdApplicationUpdate and relays the result to
 * BioIdApplicationUpdateListener. The flow runs from sendRequest to NetworkService's callback,
 * which supplies a BankingApi, and then to requestBioIdApplicationUpdate. That method builds the
 * call and hands it to executeTask. BioIdUpdateModel uses the same request and response types.
 */
package models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBioIdUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdUpdate;

/**
 * Sends the BioIdApplicationUpdate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class BioIdApplicationUpdateModel extends BaseModel<ResponseBioIdUpdate> implements BaseModel.BaseModelInterface<ResponseBioIdUpdate> {

    /**
     * Must not be null, because both the success path and the failure path call it directly.
     */
    public final BioIdApplicationUpdateListener listener;

    public interface BioIdApplicationUpdateListener {
        void onBioIdApplicationUpdateError(String message, ErrorObj error);

        void onBioIdApplicationUpdateResponse(Response<ResponseBioIdUpdate> response);
    }

    public BioIdApplicationUpdateModel(BioIdApplicationUpdateListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestBioIdUpdate request) {
        // The request is not sent here. It is only captured in the lambda, so nothing is built
        // until NetworkService supplies the BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestBioIdApplicationUpdate(request, taskId, api));
    }

    public final void requestBioIdApplicationUpdate(RequestBioIdUpdate request, int taskId, BankingApi api) {
        executeTask(taskId, api.bioIdApplicationUpdate(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onBioIdApplicationUpdateError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBioIdUpdate> call, Response<ResponseBioIdUpdate> response) {
        // The whole Retrofit Response is forwarded, not just its body, so the listener has to read
        // the status and body itself.
        listener.onBioIdApplicationUpdateResponse(response);
    }
}
