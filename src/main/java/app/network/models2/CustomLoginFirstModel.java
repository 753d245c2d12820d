/*
 * fetch passes the headers and the boolean to NetworkService along with a callback. Given a
 * BankingApi, that callback calls requestCustomLoginFirst, which builds the customLoginFirst call
 * and runs it with executeTask. Because this model is also the task's BaseModelInterface, the
 * result lands in onTaskFailed or onTaskSuccess, which forward it to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCustomLoginFirst;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomLoginFirst;

/**
 * Sends the CustomLoginFirst call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CustomLoginFirstModel extends BaseModel<ResponseCustomLoginFirst> implements BaseModel.BaseModelInterface<ResponseCustomLoginFirst> {

    public final CustomLoginFirstListener listener;

    /**
     * onSuccess takes the whole Response, and onFailure takes the message and ErrorObj exactly as
     * the task produced them.
     */
    public interface CustomLoginFirstListener {
        void onSuccess(Response<ResponseCustomLoginFirst> response);

        void onFailure(String s, ErrorObj errorObj);
    }

    public CustomLoginFirstModel(CustomLoginFirstListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCustomLoginFirst request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCustomLoginFirst(request, taskId, api));
    }

    /**
     * Final and public, so a caller that already holds a BankingApi can start the call directly
     * and skip NetworkService.
     */
    public final void requestCustomLoginFirst(RequestCustomLoginFirst request, int taskId, BankingApi api) {
        executeTask(taskId, api.customLoginFirst(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomLoginFirst> call, Response<ResponseCustomLoginFirst> response) {
        listener.onSuccess(response);
    }
}
