/*
 * Loads the menu functions and passes them to one listener. Unlike most request methods here,
 * requestMenuFunctions also passes NetworkService the project endpoint read from the
 * SessionInformation singleton, together with the custom params and cache flag. The callback then
 * runs executeMenuFunctions, which starts getMenuFunctions through the inherited executeTask with
 * this model as the handler.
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

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMenuFunctions;

public class MenuFunctionsModel extends BaseModel<ResponseMenuFunctions> implements BaseModel.BaseModelInterface<ResponseMenuFunctions>{

	public final MenuFunctionsListener listener;

	public MenuFunctionsModel(MenuFunctionsListener listener) {
		this.listener = listener;
	}

	public interface MenuFunctionsListener {
        void onMenuFunctionsError(String errorMessage, ErrorObj error);
	    void onMenuFunctionsResponse(Response<ResponseMenuFunctions> response);
	}
	
    public void requestMenuFunctions(final int taskId, boolean useCache, HashMap<String, String> customParams){
		// The endpoint is read from the session on each request, so a changed project endpoint is
		// picked up by the next call rather than fixed at construction.
		NetworkService.getInstance().createCustomServiceWithCallback(customParams, useCache,
        	BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), api -> executeMenuFunctions(taskId, api));
    }

    public final void executeMenuFunctions(int taskId, BankingApi api) {
        executeTask(taskId, api.getMenuFunctions(), MenuFunctionsModel.this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onMenuFunctionsError(errorMessage, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMenuFunctions> call, Response<ResponseMenuFunctions> response) {
        listener.onMenuFunctionsResponse(response);
    }
}
