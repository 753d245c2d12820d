/*
 * Starts the accounts initialization process on the server and relays the outcome to one listener.
 * requestProcess lets the NetworkService singleton build a BankingApi with the caller's custom
 * params and cache flag. In the callback, executeProcess calls initializeAccountsProcess and
 * passes that call plus the task id to the inherited executeTask, naming this model as the
 * handler. The overrides below map the generic failure and success callbacks onto the listener's.
 */
package app.network.models2;

import app.network.api.BankingApi;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInitializeAccountsProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInitializeAccountsProcess;

public class InitializeAccountsProcessModel extends BaseModel<ResponseInitializeAccountsProcess> implements BaseModel.BaseModelInterface<ResponseInitializeAccountsProcess>{

	public final InitializeAccountsProcessListener listener;

	public InitializeAccountsProcessModel(InitializeAccountsProcessListener listener) {
		this.listener = listener;
	}

	public interface InitializeAccountsProcessListener {
        void onInitializeAccountsProcessError(String errorMessage, ErrorObj error);
	    void onInitializeAccountsProcessResponse(Response<ResponseInitializeAccountsProcess> response);
	}
	
    /**
     * useCache and customParams go only to NetworkService. This class never inspects them, so
     * their effect is decided there.
     */
    public void requestProcess(final int taskId, boolean useCache, HashMap<String, String> customParams, RequestInitializeAccountsProcess body){
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, api -> executeProcess(body, taskId, api));
    }

    public final void executeProcess(RequestInitializeAccountsProcess body, int taskId, BankingApi api) {
        executeTask(taskId, api.initializeAccountsProcess(body), InitializeAccountsProcessModel.this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onInitializeAccountsProcessError(errorMessage, error);
    }

    /**
     * The Retrofit Call is not passed on, so the listener has no handle to cancel or repeat it.
     */
    @Override
    public void onTaskSuccess(Call<ResponseInitializeAccountsProcess> call, Response<ResponseInitializeAccountsProcess> response) {
        listener.onInitializeAccountsProcessResponse(response);
    }
}
