/*
 * Runs the funeral identification-validation call. fetch asks NetworkService for a BankingApi with
 * the given headers. The lambda then calls requestFuneralInsuranceValidateIdentification, which
 * queues api.funeralInsuranceValidateIdentification with executeTask under the caller's taskId and
 * passes this model as the callback. onTaskSuccess and onTaskFailed relay the outcome to the
 * callback interface stored at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceValidateIdentification;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceValidateIdentification;

/**
 * Sends the FuneralInsuranceValidateIdentification call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class FuneralInsuranceValidateIdentificationModel extends BaseModel<ResponseFuneralInsuranceValidateIdentification> implements BaseModel.BaseModelInterface<ResponseFuneralInsuranceValidateIdentification> {

    /**
     * Final, so the callback target cannot change after construction. It must be non-null because
     * neither override checks it.
     */
    public final FuneralInsuranceValidateIdentificationCallback listener;

    public interface FuneralInsuranceValidateIdentificationCallback {
        void onSuccess(Response<ResponseFuneralInsuranceValidateIdentification> response);

        void onFailure(String errorMessage, ErrorObj errorObj);
    }

    public FuneralInsuranceValidateIdentificationModel(FuneralInsuranceValidateIdentificationCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestFuneralInsuranceValidateIdentification request) {
        // The lambda captures request and taskId and does nothing until NetworkService hands it a
        // BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestFuneralInsuranceValidateIdentification(request, taskId, api));
    }

    public final void requestFuneralInsuranceValidateIdentification(RequestFuneralInsuranceValidateIdentification request, int taskId, BankingApi api) {
        executeTask(taskId, api.funeralInsuranceValidateIdentification(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message and ErrorObj are passed through without change.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralInsuranceValidateIdentification> call, Response<ResponseFuneralInsuranceValidateIdentification> response) {
        // The Call is discarded; onSuccess receives the full Response.
        listener.onSuccess(response);
    }
}
