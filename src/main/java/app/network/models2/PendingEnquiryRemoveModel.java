/*
 * Removes a pending enquiry on the server and reports the outcome to one listener. requestRemove
 * asks the NetworkService singleton for a BankingApi configured with the custom params and cache
 * flag. Its callback runs executeRemove, which starts removePendingEnquiry through the inherited
 * executeTask with this model as the handler. Results come back through the overridden
 * onTaskFailed and onTaskSuccess.
 */
package app.network.models2;

import app.network.api.BankingApi;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryRemove;

public class PendingEnquiryRemoveModel extends BaseModel<ResponsePendingEnquiryRemove> implements BaseModel.BaseModelInterface<ResponsePendingEnquiryRemove>{

	/**
	 * Final and set only in the constructor. A null value fails only when a result is forwarded.
	 */
	public final PendingEnquiryRemoveListener listener;

	public PendingEnquiryRemoveModel(PendingEnquiryRemoveListener listener) {
		this.listener = listener;
	}

	public interface PendingEnquiryRemoveListener {
        void onPendingEnquiryRemoveError(String errorMessage, ErrorObj error);
	    void onPendingEnquiryRemoveResponse(Response<ResponsePendingEnquiryRemove> response);
	}
	
    public void requestRemove(final int taskId, boolean useCache, HashMap<String, String> customParams, RequestPendingEnquiryRemove body){
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, api -> executeRemove(body, taskId, api));
    }

    /**
     * Because it is public and final, subclasses cannot change which endpoint is called, and a
     * caller with its own BankingApi may invoke it without going through requestRemove.
     */
    public final void executeRemove(RequestPendingEnquiryRemove body, int taskId, BankingApi api) {
        executeTask(taskId, api.removePendingEnquiry(body), PendingEnquiryRemoveModel.this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onPendingEnquiryRemoveError(errorMessage, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingEnquiryRemove> call, Response<ResponsePendingEnquiryRemove> response) {
        listener.onPendingEnquiryRemoveResponse(response);
    }
}
