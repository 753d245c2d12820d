/*
 * Fetches the roll-over funding methods and gives them to one listener. The request carries no
 * body. requestFundingMethods asks the NetworkService singleton for a BankingApi built from the
 * custom params and cache flag. The callback runs executeFundingMethods, which starts
 * getRollOverFundingMethods through the inherited executeTask with this model as the handler.
 */
package app.network.models2;

import app.network.api.BankingApi;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverFundingMethods;

public class RollOverFundingMethodsModel extends BaseModel<ResponseRollOverFundingMethods> implements BaseModel.BaseModelInterface<ResponseRollOverFundingMethods>{

	public final RollOverFundingMethodsListener listener;

	public RollOverFundingMethodsModel(RollOverFundingMethodsListener listener) {
		this.listener = listener;
	}

	public interface RollOverFundingMethodsListener {
        void onRollOverFundingMethodsError(String errorMessage, ErrorObj error);
	    void onRollOverFundingMethodsResponse(Response<ResponseRollOverFundingMethods> response);
	}
	
    public void requestFundingMethods(final int taskId, boolean useCache, HashMap<String, String> customParams){
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, api -> executeFundingMethods(taskId, api));
    }

    /**
     * Can be called directly with any BankingApi. That path skips the custom params and cache flag
     * given to requestFundingMethods.
     */
    public final void executeFundingMethods(int taskId, BankingApi api) {
        executeTask(taskId, api.getRollOverFundingMethods(), RollOverFundingMethodsModel.this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onRollOverFundingMethodsError(errorMessage, error);
    }

    /**
     * Whatever Response arrives here is passed on unchecked, including its status and a possibly
     * empty body.
     */
    @Override
    public void onTaskSuccess(Call<ResponseRollOverFundingMethods> call, Response<ResponseRollOverFundingMethods> response) {
        listener.onRollOverFundingMethodsResponse(response);
    }
}
