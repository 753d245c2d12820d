/*
 * Submits a funeral insurance update and reports back through one listener. requestUpdate asks the
 * NetworkService singleton for a BankingApi built with the given custom params and cache flag. The
 * callback calls executeUpdate, which starts updateFuneralInsuranceUpdate through the inherited
 * executeTask with this model as the handler. onTaskFailed and onTaskSuccess are the only places
 * this class calls the listener.
 */
package app.network.models2;

import app.network.api.BankingApi;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceUpdate;

public class FuneralInsuranceUpdateModel extends BaseModel<ResponseFuneralInsuranceUpdate> implements BaseModel.BaseModelInterface<ResponseFuneralInsuranceUpdate>{

	/**
	 * Final, so the listener cannot be swapped after construction; reporting to a different
	 * listener needs a new model.
	 */
	public final FuneralInsuranceUpdateListener listener;

	public FuneralInsuranceUpdateModel(FuneralInsuranceUpdateListener listener) {
		this.listener = listener;
	}

	public interface FuneralInsuranceUpdateListener {
        void onFuneralInsuranceUpdateError(String errorMessage, ErrorObj error);
	    void onFuneralInsuranceUpdateResponse(Response<ResponseFuneralInsuranceUpdate> response);
	}
	
    public void requestUpdate(final int taskId, boolean useCache, HashMap<String, String> customParams, RequestFuneralInsuranceUpdate body){
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, api -> executeUpdate(body, taskId, api));
    }

    /**
     * A direct call uses whatever BankingApi is given, without the custom params or cache flag
     * from requestUpdate.
     */
    public final void executeUpdate(RequestFuneralInsuranceUpdate body, int taskId, BankingApi api) {
        executeTask(taskId, api.updateFuneralInsuranceUpdate(body), FuneralInsuranceUpdateModel.this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onFuneralInsuranceUpdateError(errorMessage, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralInsuranceUpdate> call, Response<ResponseFuneralInsuranceUpdate> response) {
        listener.onFuneralInsuranceUpdateResponse(response);
    }
}
