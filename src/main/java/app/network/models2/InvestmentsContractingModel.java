/*
 * Fetches investments contracting data and hands it to one listener. The call takes no request
 * body. requestContracting asks the NetworkService singleton for a BankingApi built from the
 * custom params and cache flag. The callback's executeContracting then starts
 * getInvestmentsContracting through the inherited executeTask with this model as the handler, and
 * outcomes come back through the two overrides.
 */
package app.network.models2;

import app.network.api.BankingApi;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsContracting;

public class InvestmentsContractingModel extends BaseModel<ResponseInvestmentsContracting> implements BaseModel.BaseModelInterface<ResponseInvestmentsContracting>{

	/**
	 * Set once. A null listener is only noticed when a result arrives and is forwarded.
	 */
	public final InvestmentsContractingListener listener;

	public InvestmentsContractingModel(InvestmentsContractingListener listener) {
		this.listener = listener;
	}

	public interface InvestmentsContractingListener {
        void onInvestmentsContractingError(String errorMessage, ErrorObj error);
	    void onInvestmentsContractingResponse(Response<ResponseInvestmentsContracting> response);
	}
	
    /**
     * taskId is captured by the lambda and reaches executeTask only once the service callback
     * fires.
     */
    public void requestContracting(final int taskId, boolean useCache, HashMap<String, String> customParams){
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, api -> executeContracting(taskId, api));
    }

    public final void executeContracting(int taskId, BankingApi api) {
        executeTask(taskId, api.getInvestmentsContracting(), InvestmentsContractingModel.this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onInvestmentsContractingError(errorMessage, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseInvestmentsContracting> call, Response<ResponseInvestmentsContracting> response) {
        listener.onInvestmentsContractingResponse(response);
    }
}
