/*
 * Sends a bank wrap-up close request and reports the outcome to one listener. requestClose has the
 * NetworkService singleton build a BankingApi from the custom params and cache flag. The callback
 * calls executeClose, which hands the call to the inherited executeTask with this model as the
 * handler. The failure and success overrides of that handler forward to the listener.
 */
package app.network.models2;

import app.network.api.BankingApi;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankWrapupClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankWrapupClose;

public class BankWrapupCloseModel extends BaseModel<ResponseBankWrapupClose> implements BaseModel.BaseModelInterface<ResponseBankWrapupClose>{

	/**
	 * Assigned once. A null listener is accepted here and only throws a NullPointerException when
	 * a result is forwarded.
	 */
	public final BankWrapupCloseListener listener;

	public BankWrapupCloseModel(BankWrapupCloseListener listener) {
		this.listener = listener;
	}

	public interface BankWrapupCloseListener {
        void onBankWrapupCloseError(String errorMessage, ErrorObj error);
	    void onBankWrapupCloseResponse(Response<ResponseBankWrapupClose> response);
	}
	
    /**
     * The lambda holds the body reference and passes it on only when the callback runs, so changes
     * made to the body before then are included.
     */
    public void requestClose(final int taskId, boolean useCache, HashMap<String, String> customParams, RequestBankWrapupClose body){
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, api -> executeClose(body, taskId, api));
    }

    public final void executeClose(RequestBankWrapupClose body, int taskId, BankingApi api) {
        executeTask(taskId, api.closeBankWrapup(body), BankWrapupCloseModel.this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onBankWrapupCloseError(errorMessage, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBankWrapupClose> call, Response<ResponseBankWrapupClose> response) {
        listener.onBankWrapupCloseResponse(response);
    }
}
