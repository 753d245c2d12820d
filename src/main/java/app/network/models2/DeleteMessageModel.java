/*
 * Sends a RequestDeleteMessage through BankingApi.deleteMessage and reports the outcome to a
 * Listener. fetch asks the NetworkService singleton for a service with the caller's headers and
 * loader flag. Its callback passes the request and tag to execute, which starts the call through
 * BaseModel.executeTask; the results come back through the overrides below.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDeleteMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeleteMessage;

public class DeleteMessageModel extends BaseModel<ResponseDeleteMessage>
        implements BaseModel.BaseModelInterface<ResponseDeleteMessage> {

    /**
     * Caller-side hook; onSuccess gets the full Retrofit Response, so reading its status and body
     * is up to the implementer.
     */
    public interface Listener {
        void onSuccess(Response<ResponseDeleteMessage> response);

        void onError(String errorMessage, ErrorObj errorObj);
    }

    public final Listener listener;

    public DeleteMessageModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * The headers map is handed to NetworkService as given; this method makes no copy of it.
     */
    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers, RequestDeleteMessage request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class,
                api -> execute(request, tag, api));
    }

    public final void execute(RequestDeleteMessage request, int tag, BankingApi service) {
        // this is passed as the BaseModelInterface, so onTaskSuccess and onTaskFailed receive the
        // result.
        executeTask(tag, service.deleteMessage(request), this);
    }


    @Override
    public void onTaskSuccess(Call<ResponseDeleteMessage> call, Response<ResponseDeleteMessage> response) {
        listener.onSuccess(response);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onError(errorMessage, errorObj);
    }
}
