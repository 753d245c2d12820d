/*
 * Shares a Selvonor ShapId and reports the server's answer to one listener. requestShare asks the
 * NetworkService singleton for a BankingApi built with the custom params and cache flag. The
 * callback runs executeShare, which starts shareSelvonorShapId through the inherited executeTask
 * with this model as the handler, and the two overrides pass the outcome to the listener.
 */
package app.network.models2;

import app.network.api.BankingApi;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSelvoNorShapIdShare;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorShare;

public class SelvonorShareModel extends BaseModel<ResponseSelvonorShare> implements BaseModel.BaseModelInterface<ResponseSelvonorShare>{

	/**
	 * Fixed at construction, so reporting to another listener needs a new model.
	 */
	public final SelvonorShareListener listener;

	public SelvonorShareModel(SelvonorShareListener listener) {
		this.listener = listener;
	}

	public interface SelvonorShareListener {
        void onSelvonorShareError(String errorMessage, ErrorObj error);
	    void onSelvonorShareResponse(Response<ResponseSelvonorShare> response);
	}
	
    /**
     * The body is passed on as given, with no null or content check in this class.
     */
    public void requestShare(final int taskId, boolean useCache, HashMap<String, String> customParams, RequestSelvoNorShapIdShare body){
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, api -> executeShare(body, taskId, api));
    }

    public final void executeShare(RequestSelvoNorShapIdShare body, int taskId, BankingApi api) {
        executeTask(taskId, api.shareSelvonorShapId(body), SelvonorShareModel.this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onSelvonorShareError(errorMessage, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSelvonorShare> call, Response<ResponseSelvonorShare> response) {
        listener.onSelvonorShareResponse(response);
    }
}
