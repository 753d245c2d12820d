/*
 * Fetches the app configuration from BankingApi.getAppConfigsV2, which takes no request body, and
 * hands the result to a Listener. Unlike most tasks in this package, the class does not implement
 * BaseModelInterface itself. It gives executeTask the callback field instead, and that field
 * relays success and failure to the listener. The call order is execute, then the NetworkService
 * callback, then callService, then executeTask.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.BankingApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAppConfigsV2;

public class AppConfigsTask extends BaseModel<ResponseGetAppConfigsV2> {
	public final Listener listener;

	/**
	 * The anonymous callback reads the listener field only when one of its methods runs, not when
	 * the field is initialised. So the constructor's later assignment is already in place when
	 * results are reported.
	 */
	public BaseModel.BaseModelInterface<ResponseGetAppConfigsV2> callback = new BaseModel.BaseModelInterface<ResponseGetAppConfigsV2>() {
		@Override
		public void onTaskFailed(String taskId, ErrorObj error) {
			listener.onAppConfigsFailed(taskId, error);
		}

		@Override
		public void onTaskSuccess(Call<ResponseGetAppConfigsV2> call, Response<ResponseGetAppConfigsV2> response) {
			listener.onAppConfigsSuccess(response);
		}
	};

	public AppConfigsTask(Listener mListener){
		this.listener = mListener;
	}

	public void execute(int taskId, boolean encrypt, HashMap<String, String> mHeaders){
		// This uses the overload with a fourth argument, passed as null here.
		// DocAuthenticationMethodTask passes the session's project endpoint in that same position.
		NetworkService.getInstance().createCustomServiceWithCallback(mHeaders, encrypt, BankingApi.class, null, bankingApi -> callService(taskId, bankingApi));
	}

	public final void callService(int taskId, BankingApi bankingApi) {
		retrofit2.Call<ResponseGetAppConfigsV2> mCall = bankingApi.getAppConfigsV2();
		executeTask(taskId, mCall, callback);
	}

	public interface Listener {
		void onAppConfigsFailed(String taskId, ErrorObj error);
		void onAppConfigsSuccess(Response<ResponseGetAppConfigsV2> response);
	}

}
