/*
 * Sends a RequestBioIdUpdate and relays the outcome to BioIdUpdateListener. sendRequest gets a
 * BankingApi from NetworkService using the given headers and flag. The lambda then calls
 * requestBioIdUpdate, which builds the call and starts it through executeTask. onTaskSuccess and
 * onTaskFailed each forward to one listener method.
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
 * Sends the BioIdUpdate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class BioIdUpdateModel extends BaseModel<ResponseBioIdUpdate> implements BaseModel.BaseModelInterface<ResponseBioIdUpdate> {

    /**
     * Both callbacks call it without a null check.
     */
    public final BioIdUpdateListener listener;

    public interface BioIdUpdateListener {
        void onBioIdUpdateError(String message, ErrorObj error);

        void onBioIdUpdateResponse(Response<ResponseBioIdUpdate> response);
    }

    public BioIdUpdateModel(BioIdUpdateListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestBioIdUpdate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestBioIdUpdate(request, taskId, api));
    }

    public final void requestBioIdUpdate(RequestBioIdUpdate request, int taskId, BankingApi api) {
        // Builds the call with bioIdApplicationUpdate, the same BankingApi method that
        // BioIdApplicationUpdateModel uses, with the same request type.
        executeTask(taskId, api.bioIdApplicationUpdate(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onBioIdUpdateError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBioIdUpdate> call, Response<ResponseBioIdUpdate> response) {
        listener.onBioIdUpdateResponse(response);
    }
}
