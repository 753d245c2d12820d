/*
 * Wraps the pending list endpoint. fetchPendingList asks NetworkService for a BankingApi service
 * built with the caller's headers and flag, and the supplied lambda runs requestPendingList.
 * requestPendingList creates the pendingList Call and passes it to the inherited executeTask with
 * this model as the handler. onTaskFailed and onTaskSuccess forward each result to the listener
 * set in the constructor.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryList;

/**
 * Sends the PendingList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingListModel extends BaseModel<ResponsePendingEnquiryList> implements BaseModel.BaseModelInterface<ResponsePendingEnquiryList> {

    /**
     * Final and not null-checked, so the constructor argument must be non-null for either callback
     * to be delivered.
     */
    public final PendingListCallback listener;

    public interface PendingListCallback {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponsePendingEnquiryList> response);
    }

    public PendingListModel(PendingListCallback listener) {
        this.listener = listener;
    }

    /**
     * The request is of the core library's generic RequestEmpty type rather than an
     * endpoint-specific class; it goes to pendingList unchanged.
     */
    public void fetchPendingList(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestEmpty request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingList(request, taskId, api));
    }

    public final void requestPendingList(RequestEmpty request, int taskId, BankingApi api) {
        // Registering this as the handler routes the Call's outcome into the two overrides below.
        executeTask(taskId, api.pendingList(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingEnquiryList> call, Response<ResponsePendingEnquiryList> response) {
        listener.onSuccess(response);
    }
}
