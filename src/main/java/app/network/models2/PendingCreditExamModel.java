/*
 * Submits a pending credit exam request and returns the result to one listener. requestExam has
 * the NetworkService singleton create a BankingApi with the caller's custom params and cache flag.
 * The callback runs executeExam, which starts pendingCreditExamTransunion through the inherited
 * executeTask and registers this model as the handler. The failure and success overrides are the
 * only places this class calls the listener.
 */
package app.network.models2;

import app.network.api.BankingApi;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditExamTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditExamTransunion;

public class PendingCreditExamModel extends BaseModel<ResponsePendingCreditExamTransunion> implements BaseModel.BaseModelInterface<ResponsePendingCreditExamTransunion>{

	public final PendingCreditExamListener listener;

	public PendingCreditExamModel(PendingCreditExamListener listener) {
		this.listener = listener;
	}

	public interface PendingCreditExamListener {
        void onPendingCreditExamError(String errorMessage, ErrorObj error);
	    void onPendingCreditExamResponse(Response<ResponsePendingCreditExamTransunion> response);
	}
	
    /**
     * The request object is captured by reference, so what gets sent includes any edits made to it
     * before the service callback runs.
     */
    public void requestExam(final int taskId, boolean useCache, HashMap<String, String> customParams, RequestPendingCreditExamTransunion body){
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, api -> executeExam(body, taskId, api));
    }

    public final void executeExam(RequestPendingCreditExamTransunion body, int taskId, BankingApi api) {
        executeTask(taskId, api.pendingCreditExamTransunion(body), PendingCreditExamModel.this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onPendingCreditExamError(errorMessage, error);
    }

    /**
     * Only the Response is forwarded. This class does not check whether it reports HTTP success,
     * so that check falls to the listener.
     */
    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditExamTransunion> call, Response<ResponsePendingCreditExamTransunion> response) {
        listener.onPendingCreditExamResponse(response);
    }
}
