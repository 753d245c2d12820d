/*
 * Sends the argument-free isikoToken call through BankingApi and reports to an IsikoTokenListener.
 * fetch takes only a task id and headers and has NetworkService build a BankingApi with them.
 * requestIsikoToken then passes api.isikoToken() and the task id to executeTask with this model as
 * receiver, and the overrides forward the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIsikoToken;

/**
 * Sends the IsikoToken call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class IsikoTokenModel extends BaseModel<ResponseIsikoToken> implements BaseModel.BaseModelInterface<ResponseIsikoToken> {

    /**
     * Must be non-null; both callbacks call it directly.
     */
    public final IsikoTokenListener listener;

    public interface IsikoTokenListener {
        void onFailure(String errorMsg, ErrorObj errorObj);

        void onSuccess(Response<ResponseIsikoToken> result);
    }

    public IsikoTokenModel(IsikoTokenListener listener) {
        this.listener = listener;
    }

    /**
     * No request object is needed, since api.isikoToken() takes no arguments.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestIsikoToken(taskId, api));
    }

    public final void requestIsikoToken(int taskId, BankingApi api) {
        executeTask(taskId, api.isikoToken(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Only the Response is forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseIsikoToken> call, Response<ResponseIsikoToken> response) {
        listener.onSuccess(response);
    }
}
