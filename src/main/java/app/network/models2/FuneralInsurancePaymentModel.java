/*
 * Runs the funeral payment call. fetchPaymentDetails asks NetworkService for a BankingApi, then
 * requestFuneralInsurancePayment queues api.funeralInsurancePayment with executeTask and passes
 * this model as the callback. The two overrides map the outcome onto the Listener: onTaskSuccess
 * goes to onPaymentDetailsLoaded and onTaskFailed goes to onPaymentDetailsFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSavePaymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSavePaymentDetails;

/**
 * Sends the FuneralInsurancePayment call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class FuneralInsurancePaymentModel extends BaseModel<ResponseFuneralInsuranceGetSavePaymentDetails> implements BaseModel.BaseModelInterface<ResponseFuneralInsuranceGetSavePaymentDetails> {

    public final Listener listener;

    /**
     * Implementers must supply both methods; the failure text and ErrorObj arrive exactly as
     * onTaskFailed received them.
     */
    public interface Listener {
        void onPaymentDetailsLoaded(Response<ResponseFuneralInsuranceGetSavePaymentDetails> response);

        void onPaymentDetailsFailed(String errorMessage, ErrorObj errorObj);
    }

    public FuneralInsurancePaymentModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchPaymentDetails(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestFuneralInsuranceGetSavePaymentDetails request) {
        // The lambda captures request and taskId. In this class, headers and commonHeaders go only
        // to NetworkService.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestFuneralInsurancePayment(request, taskId, api));
    }

    /**
     * Public and final, so a caller already holding a BankingApi can queue the request directly,
     * and subclasses cannot change it.
     */
    public final void requestFuneralInsurancePayment(RequestFuneralInsuranceGetSavePaymentDetails request, int taskId, BankingApi api) {
        executeTask(taskId, api.funeralInsurancePayment(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onPaymentDetailsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralInsuranceGetSavePaymentDetails> call, Response<ResponseFuneralInsuranceGetSavePaymentDetails> response) {
        listener.onPaymentDetailsLoaded(response);
    }
}
