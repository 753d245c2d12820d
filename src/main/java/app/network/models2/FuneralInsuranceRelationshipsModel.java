/*
 * Runs the funeral relationships call, which takes no request body. fetchFuneralRelationships
 * obtains a BankingApi from NetworkService, and through the lambda,
 * requestFuneralInsuranceRelationships queues api.funeralInsuranceRelationships with executeTask.
 * This model is passed as the callback; it relays failures to onRelationshipsFailed and successes
 * to onRelationshipsLoaded.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRelantionships;

/**
 * Sends the FuneralInsuranceRelationships call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class FuneralInsuranceRelationshipsModel extends BaseModel<ResponseFuneralInsuranceGetRelantionships> implements BaseModel.BaseModelInterface<ResponseFuneralInsuranceGetRelantionships> {

    /**
     * Must not be null; neither override checks it.
     */
    public final Listener listener;

    public interface Listener {
        void onRelationshipsFailed(String msg, ErrorObj error);

        void onRelationshipsLoaded(Response<ResponseFuneralInsuranceGetRelantionships> response);
    }

    public FuneralInsuranceRelationshipsModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchFuneralRelationships(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        // Headers and commonHeaders reach only NetworkService; taskId travels through the lambda
        // to executeTask.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestFuneralInsuranceRelationships(taskId, api));
    }

    public final void requestFuneralInsuranceRelationships(int taskId, BankingApi api) {
        executeTask(taskId, api.funeralInsuranceRelationships(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onRelationshipsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralInsuranceGetRelantionships> call, Response<ResponseFuneralInsuranceGetRelantionships> response) {
        // The Call argument is ignored, and the Response goes to the listener as received.
        listener.onRelationshipsLoaded(response);
    }
}
