/*
 * Loads the list of payment requests without any request argument. loadPaymentRequests has
 * NetworkService build a BankingApi from the headers and showLoader flag. The lambda hands
 * api.getSelvonorPaymentRequests() to executeTask with this model as the receiver. onTaskSuccess
 * and onTaskFailed then forward either the Response or the message and ErrorObj to the Listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestList;

/**
 * Model for the customer's SelvoNor payment requests: fetches the list and hands the outcome to its listener.
 */
public class SelvonorPaymentRequestListModel extends BaseModel<ResponseSelvonorPaymentRequestList> implements BaseModel.BaseModelInterface<ResponseSelvonorPaymentRequestList> {

    public final Listener listener;

    public interface Listener {
        /**
         * Receives the Retrofit Response wrapper, not just its body.
         */
        void onPaymentRequestsLoaded(Response<ResponseSelvonorPaymentRequestList> response);

        void onPaymentRequestsFailed(String message, ErrorObj error);
    }

    public SelvonorPaymentRequestListModel(Listener listener) {
        this.listener = listener;
    }

    public void loadPaymentRequests(int taskId, boolean showLoader, HashMap<String, String> headers) {
        // The Call is created only inside the lambda, so nothing is requested until NetworkService
        // invokes it with the api instance.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> executeTask(taskId, api.getSelvonorPaymentRequests(), this));
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onPaymentRequestsFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSelvonorPaymentRequestList> call, Response<ResponseSelvonorPaymentRequestList> response) {
        listener.onPaymentRequestsLoaded(response);
    }
}
