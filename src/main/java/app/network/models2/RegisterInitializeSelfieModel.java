/*
 * Starts the selfie step of registration on the server and hands the result to one listener.
 * requestSelfie asks the NetworkService singleton for a BankingApi built from the custom params
 * and cache flag. When the callback delivers it, executeSelfie starts initializeRegisterSelfie
 * through the inherited executeTask, naming this model as the handler. The overrides forward
 * failures with their message and ErrorObj, and successes with the raw Response.
 */
package app.network.models2;

import app.network.api.BankingApi;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterInitializeSelfie;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterInitializeSelfie;

public class RegisterInitializeSelfieModel extends BaseModel<ResponseRegisterInitializeSelfie> implements BaseModel.BaseModelInterface<ResponseRegisterInitializeSelfie>{

	/**
	 * Public and final. A null listener is only caught when a result is forwarded.
	 */
	public final RegisterInitializeSelfieListener listener;

	public RegisterInitializeSelfieModel(RegisterInitializeSelfieListener listener) {
		this.listener = listener;
	}

	public interface RegisterInitializeSelfieListener {
        void onRegisterInitializeSelfieError(String errorMessage, ErrorObj error);
	    void onRegisterInitializeSelfieResponse(Response<ResponseRegisterInitializeSelfie> response);
	}
	
    /**
     * Nothing is sent until the service callback runs; the lambda holds body and taskId until
     * then.
     */
    public void requestSelfie(final int taskId, boolean useCache, HashMap<String, String> customParams, RequestRegisterInitializeSelfie body){
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, api -> executeSelfie(body, taskId, api));
    }

    public final void executeSelfie(RequestRegisterInitializeSelfie body, int taskId, BankingApi api) {
        executeTask(taskId, api.initializeRegisterSelfie(body), RegisterInitializeSelfieModel.this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onRegisterInitializeSelfieError(errorMessage, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterInitializeSelfie> call, Response<ResponseRegisterInitializeSelfie> response) {
        listener.onRegisterInitializeSelfieResponse(response);
    }
}
