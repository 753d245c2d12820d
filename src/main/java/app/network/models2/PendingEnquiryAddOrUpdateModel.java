/*
 * Wraps the pending enquiry add-or-update endpoint in two steps. fetch asks the shared
 * NetworkService to build a BankingApi service from the caller's headers and boolean flag. The
 * lambda it supplies then runs requestPendingEnquiryAddOrUpdate, which hands the resulting Call to
 * the inherited executeTask with this model as the handler. The two overridden handler methods
 * pass each outcome, unchanged, to the single listener fixed at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryAddOrUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryAddOrUpdate;

/**
 * Sends the PendingEnquiryAddOrUpdate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingEnquiryAddOrUpdateModel extends BaseModel<ResponsePendingEnquiryAddOrUpdate> implements BaseModel.BaseModelInterface<ResponsePendingEnquiryAddOrUpdate> {

    /**
     * Final, so it is set once. Both handlers dereference it without a null check, so a null
     * listener causes a NullPointerException when a result arrives.
     */
    public final PendingEnquiryAddOrUpdateCallback listener;

    public interface PendingEnquiryAddOrUpdateCallback {
        void onSuccess(Response<ResponsePendingEnquiryAddOrUpdate> response);

        void onFailure(String message, ErrorObj error);
    }

    public PendingEnquiryAddOrUpdateModel(PendingEnquiryAddOrUpdateCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPendingEnquiryAddOrUpdate request) {
        // The lambda captures taskId and request and passes them on unchanged; nothing else in
        // this class reads either value.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingEnquiryAddOrUpdate(request, taskId, api));
    }

    public final void requestPendingEnquiryAddOrUpdate(RequestPendingEnquiryAddOrUpdate request, int taskId, BankingApi api) {
        // Passing this as the handler ties the result of this Call to onTaskSuccess and
        // onTaskFailed below.
        executeTask(taskId, api.pendingEnquiryAddOrUpdate(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingEnquiryAddOrUpdate> call, Response<ResponsePendingEnquiryAddOrUpdate> response) {
        listener.onSuccess(response);
    }
}
