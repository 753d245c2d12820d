/*
 * Wraps the pending enquiry document list endpoint. load asks NetworkService to build a BankingApi
 * service from the supplied headers and flag. The lambda it supplies calls
 * requestPendingEnquiryDocumentList, which creates the Call and gives it to the inherited
 * executeTask with this model as the handler. The overridden onTaskFailed and onTaskSuccess
 * forward each outcome to the Failure or Success method of the one listener given at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryDocumentList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryDocumentList;

/**
 * Sends the PendingEnquiryDocumentList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PendingEnquiryDocumentListModel extends BaseModel<ResponsePendingEnquiryDocumentList> implements BaseModel.BaseModelInterface<ResponsePendingEnquiryDocumentList> {

    /**
     * Final, so it is assigned once. It is used without a null check in both handlers, so a null
     * listener fails only when a result comes back.
     */
    public final PendingEnquiryDocumentListCallback listener;

    public interface PendingEnquiryDocumentListCallback {
        void onPendingEnquiryDocumentListFailure(String message, ErrorObj error);

        void onPendingEnquiryDocumentListSuccess(Response<ResponsePendingEnquiryDocumentList> response);
    }

    public PendingEnquiryDocumentListModel(PendingEnquiryDocumentListCallback listener) {
        this.listener = listener;
    }

    public void load(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPendingEnquiryDocumentList request) {
        // taskId and request are captured by the lambda and reach executeTask unchanged.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPendingEnquiryDocumentList(request, taskId, api));
    }

    public final void requestPendingEnquiryDocumentList(RequestPendingEnquiryDocumentList request, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingEnquiryDocumentList(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message string and ErrorObj are passed through as given, with no wrapping or logging
        // here.
        listener.onPendingEnquiryDocumentListFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingEnquiryDocumentList> call, Response<ResponsePendingEnquiryDocumentList> response) {
        // The listener receives the whole Retrofit Response, including its status code and
        // headers, not just the parsed body.
        listener.onPendingEnquiryDocumentListSuccess(response);
    }
}
