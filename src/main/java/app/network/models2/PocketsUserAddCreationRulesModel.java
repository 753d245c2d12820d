/*
 * Wraps the pockets user creation-rules endpoint. fetch asks NetworkService to build a BankingApi
 * service from the given headers and flag. The supplied lambda calls
 * requestPocketsUserAddCreationRules, which creates the Call and starts it through the inherited
 * executeTask with this model as the handler. onTaskFailed and onTaskSuccess forward each outcome
 * unchanged to the single listener fixed at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddCreationRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddCreationRules;

/**
 * Sends the PocketsUserAddCreationRules call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PocketsUserAddCreationRulesModel extends BaseModel<ResponsePocketsUserAddCreationRules> implements BaseModel.BaseModelInterface<ResponsePocketsUserAddCreationRules> {

    /**
     * Final and never null-checked, so a null listener fails only when a result is delivered.
     */
    public final PocketsUserAddCreationRulesListener listener;

    public interface PocketsUserAddCreationRulesListener {
        void onFailure(String message, ErrorObj errorObj);

        void onSuccess(Response<ResponsePocketsUserAddCreationRules> responsePocketsuseradddcreationrules);
    }

    public PocketsUserAddCreationRulesModel(PocketsUserAddCreationRulesListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPocketsUserAddCreationRules request) {
        // request and taskId are captured by the lambda and passed along unchanged.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPocketsUserAddCreationRules(request, taskId, api));
    }

    public final void requestPocketsUserAddCreationRules(RequestPocketsUserAddCreationRules request, int taskId, BankingApi api) {
        // Passing this as the handler is what links the Call's outcome to the overrides below.
        executeTask(taskId, api.pocketsUserAddCreationRules(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsUserAddCreationRules> call, Response<ResponsePocketsUserAddCreationRules> response) {
        // The Call is discarded, and the full Retrofit Response, including its status code, goes
        // to the listener.
        listener.onSuccess(response);
    }
}
