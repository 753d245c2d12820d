/*
 * Requests a POPIA OTP and passes the reply, typed as the consent poll response, to one listener.
 * requestOtp gives NetworkService the custom params, the cache flag and the project endpoint read
 * from SessionInformation. The callback then runs executeOtp, which starts requestPopiaOtp through
 * the inherited executeTask with this model as the handler.
 */
package app.network.models2;

import app.network.api.BankingApi;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPopiaOtp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;

public class PopiaOtpModel extends BaseModel<ResponseGetConsentPoll> implements BaseModel.BaseModelInterface<ResponseGetConsentPoll>{

	public final PopiaOtpListener listener;

	public PopiaOtpModel(PopiaOtpListener listener) {
		this.listener = listener;
	}

	public interface PopiaOtpListener {
        void onPopiaOtpError(String errorMessage, ErrorObj error);
	    void onPopiaOtpResponse(Response<ResponseGetConsentPoll> response);
	}
	
    /**
     * The endpoint is fetched from the session singleton at request time and not stored in the
     * model, so each request passes the current value.
     */
    public void requestOtp(final int taskId, boolean useCache, HashMap<String, String> customParams, RequestPopiaOtp body){
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), api -> executeOtp(body, taskId, api));
    }

    public final void executeOtp(RequestPopiaOtp body, int taskId, BankingApi api) {
        executeTask(taskId, api.requestPopiaOtp(body), PopiaOtpModel.this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onPopiaOtpError(errorMessage, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetConsentPoll> call, Response<ResponseGetConsentPoll> response) {
        listener.onPopiaOtpResponse(response);
    }
}
