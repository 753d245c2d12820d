/*
 * Requests value-added categories with a request body and delivers the result to one listener.
 * requestCategories has the NetworkService singleton build a BankingApi from the custom params and
 * cache flag. The callback runs executeCategories, which starts getValueAddedCategories through
 * the inherited executeTask with this model as the handler. The overrides turn the generic failure
 * and success callbacks into the listener's.
 */
package app.network.models2;

import app.network.api.BankingApi;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddedCategories;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedCategories;

public class ValueAddedCategoriesModel extends BaseModel<ResponseValueAddedCategories> implements BaseModel.BaseModelInterface<ResponseValueAddedCategories>{

	public final ValueAddedCategoriesListener listener;

	public ValueAddedCategoriesModel(ValueAddedCategoriesListener listener) {
		this.listener = listener;
	}

	public interface ValueAddedCategoriesListener {
        void onValueAddedCategoriesError(String errorMessage, ErrorObj error);
	    void onValueAddedCategoriesResponse(Response<ResponseValueAddedCategories> response);
	}
	
    /**
     * taskId and body are captured by the lambda and used only once the service callback fires.
     */
    public void requestCategories(final int taskId, boolean useCache, HashMap<String, String> customParams, RequestValueAddedCategories body){
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, api -> executeCategories(body, taskId, api));
    }

    public final void executeCategories(RequestValueAddedCategories body, int taskId, BankingApi api) {
        executeTask(taskId, api.getValueAddedCategories(body), ValueAddedCategoriesModel.this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onValueAddedCategoriesError(errorMessage, error);
    }

    /**
     * The Response is forwarded unchecked, so the listener must inspect its status and body
     * itself.
     */
    @Override
    public void onTaskSuccess(Call<ResponseValueAddedCategories> call, Response<ResponseValueAddedCategories> response) {
        listener.onValueAddedCategoriesResponse(response);
    }
}
