/*
 * Retrieves pending additional details from BankingApi and relays them to a caller-supplied
 * callback. fetchPendingAdditionalDetails has NetworkService build a BankingApi for
 * SessionInformation's project endpoint, and the lambda calls requestPendingAdditionalDetails.
 * That method submits getAdditionalDetails() to executeTask with this model as listener, and
 * onTaskSuccess and onTaskFailed pass the outcome on.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingAdditionalDetailsGet;

/**
 * Response: {@link ResponsePendingAdditionalDetailsGet}
 */
public class PendingAdditionalDetailsModel extends BaseModel<ResponsePendingAdditionalDetailsGet>
        implements BaseModel.BaseModelInterface<ResponsePendingAdditionalDetailsGet> {

    public final PendingAdditionalDetailsCallback callback;

    public PendingAdditionalDetailsModel(PendingAdditionalDetailsCallback callback) {
        super();
        this.callback = callback;
    }

    /**
     * Implementations receive failures through onFailure and successes through onSuccess, each
     * called from the matching BaseModel hook.
     */
    public interface PendingAdditionalDetailsCallback {
        void onFailure(String errorMsg, ErrorObj error);

        void onSuccess(Response<ResponsePendingAdditionalDetailsGet> response);
    }

    public void fetchPendingAdditionalDetails(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers) {
        // The endpoint argument is evaluated here, at the moment fetch is called.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), bankingApi -> {
            requestPendingAdditionalDetails(taskId, bankingApi);
        });
    }

    /**
     * No request body is needed; only taskId and the API instance are.
     */
    public final void requestPendingAdditionalDetails(int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.getAdditionalDetails(), this);
    }

    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingAdditionalDetailsGet> call, Response<ResponsePendingAdditionalDetailsGet> response) {
        callback.onSuccess(response);
    }
}
