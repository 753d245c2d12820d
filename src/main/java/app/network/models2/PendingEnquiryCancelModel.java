/*
 * Wraps the pending enquiry cancel endpoint. fetchPendingEnquiryCancel gets NetworkService to
 * build a BankingApi service with the given headers and flag. The lambda it supplies calls
 * requestPendingEnquiryCancel, which starts the Call through the inherited executeTask with this
 * model as the handler. Results come back through onTaskSuccess and onTaskFailed, which map to the
 * listener's Loaded and Failed methods respectively.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryCancel;

/**
 * Sends the PendingEnquiryCancel call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingEnquiryCancelModel extends BaseModel<ResponsePendingEnquiryCancel> implements BaseModel.BaseModelInterface<ResponsePendingEnquiryCancel> {

    /**
     * Final and never null-checked, so the listener passed to the constructor must be non-null
     * before any result arrives.
     */
    public final Listener listener;

    public interface Listener {
        void onPendingEnquiryCancelLoaded(Response<ResponsePendingEnquiryCancel> response);

        void onPendingEnquiryCancelFailed(String message, ErrorObj error);
    }

    public PendingEnquiryCancelModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchPendingEnquiryCancel(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPendingEnquiryCancel request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingEnquiryCancel(request, taskId, api));
    }

    /**
     * Public and final, so a caller that already holds a BankingApi can start the request directly
     * without building a service, and subclasses cannot change it.
     */
    public final void requestPendingEnquiryCancel(RequestPendingEnquiryCancel request, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingEnquiryCancel(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onPendingEnquiryCancelFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingEnquiryCancel> call, Response<ResponsePendingEnquiryCancel> response) {
        // The full Retrofit Response is passed, not only its body, so the listener also sees the
        // status code and headers; the Call argument is dropped.
        listener.onPendingEnquiryCancelLoaded(response);
    }
}
