/*
 * Sends a funeral workflow status update. fetch obtains a BankingApi from NetworkService, and the
 * lambda hands it, with the captured request and taskId, to requestFuneralInsuranceStatusUpdate.
 * That method queues api.funeralInsuranceStatusUpdate through executeTask. Passing this as the
 * callback routes results through the two overrides to FuneralInsuranceStatusListener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceWorkFlowStatusUpdate;

/**
 * Sends the FuneralInsuranceStatusUpdate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class FuneralInsuranceStatusUpdateModel extends BaseModel<ResponseFuneralInsuranceWorkFlowStatusUpdate> implements BaseModel.BaseModelInterface<ResponseFuneralInsuranceWorkFlowStatusUpdate> {

    /**
     * Assigned once in the constructor; a null value would throw NullPointerException at the first
     * forwarded result.
     */
    public final FuneralInsuranceStatusListener listener;

    /**
     * Both methods must be implemented; only the Response, not the Call, reaches onSuccess.
     */
    public interface FuneralInsuranceStatusListener {
        void onSuccess(Response<ResponseFuneralInsuranceWorkFlowStatusUpdate> response);

        void onFailure(String errorMessage, ErrorObj errorObj);
    }

    public FuneralInsuranceStatusUpdateModel(FuneralInsuranceStatusListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestFuneralInsuranceWorkFlowStatusUpdate request) {
        // The lambda captures the request object, and this class passes it on to the api call
        // unchanged.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestFuneralInsuranceStatusUpdate(request, taskId, api));
    }

    /**
     * Public and final, so a caller with a BankingApi can skip NetworkService, and subclasses
     * cannot override it.
     */
    public final void requestFuneralInsuranceStatusUpdate(RequestFuneralInsuranceWorkFlowStatusUpdate request, int taskId, BankingApi api) {
        executeTask(taskId, api.funeralInsuranceStatusUpdate(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralInsuranceWorkFlowStatusUpdate> call, Response<ResponseFuneralInsuranceWorkFlowStatusUpdate> response) {
        listener.onSuccess(response);
    }
}
