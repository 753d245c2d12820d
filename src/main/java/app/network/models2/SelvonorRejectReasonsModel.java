/*
 * Fetches the Selvonor payment request reject reasons and hands them to one listener.
 * requestRejectReasons sends no body. It has the NetworkService singleton build a BankingApi from
 * the custom params and cache flag, and the callback runs executeRejectReasons. That method starts
 * getSelvonorRejectReasons through the inherited executeTask with this model as the handler, and
 * results return through the two overrides.
 */
package app.network.models2;

import app.network.api.BankingApi;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestRejectReasons;

public class SelvonorRejectReasonsModel extends BaseModel<ResponseSelvonorPaymentRequestRejectReasons> implements BaseModel.BaseModelInterface<ResponseSelvonorPaymentRequestRejectReasons>{

	public final SelvonorRejectReasonsListener listener;

	public SelvonorRejectReasonsModel(SelvonorRejectReasonsListener listener) {
		this.listener = listener;
	}

	public interface SelvonorRejectReasonsListener {
        void onSelvonorRejectReasonsError(String errorMessage, ErrorObj error);
	    void onSelvonorRejectReasonsResponse(Response<ResponseSelvonorPaymentRequestRejectReasons> response);
	}
	
    /**
     * useCache is passed straight to NetworkService; this class does nothing with it itself.
     */
    public void requestRejectReasons(final int taskId, boolean useCache, HashMap<String, String> customParams){
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, api -> executeRejectReasons(taskId, api));
    }

    public final void executeRejectReasons(int taskId, BankingApi api) {
        executeTask(taskId, api.getSelvonorRejectReasons(), SelvonorRejectReasonsModel.this);
    }

    /**
     * Failures go to the listener with the message and ErrorObj exactly as received, without
     * filtering.
     */
    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onSelvonorRejectReasonsError(errorMessage, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSelvonorPaymentRequestRejectReasons> call, Response<ResponseSelvonorPaymentRequestRejectReasons> response) {
        listener.onSelvonorRejectReasonsResponse(response);
    }
}
