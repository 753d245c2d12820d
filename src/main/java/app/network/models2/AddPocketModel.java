/*
 * Creates a pocket by posting a RequestAddPocket through BankingApi.addPocket. fetchAddPocket has
 * NetworkService build the service with the given headers and the commonHeaders flag. The callback
 * then passes the Call to executeTask, and the BaseModel outcome methods forward to the listener's
 * failure or onPocketAdded method.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddPocket;

/**
 * Sends the AddPocket call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class AddPocketModel extends BaseModel<ResponseAddPocket> implements BaseModel.BaseModelInterface<ResponseAddPocket> {

    public final Listener listener;

    public interface Listener {
        void onAddPocketFailed(String violation, ErrorObj error);

        void onPocketAdded(Response<ResponseAddPocket> response);
    }

    public AddPocketModel(Listener listener) {
        this.listener = listener;
    }

    public void fetchAddPocket(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestAddPocket request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestAddPocket(request, taskId, api));
    }

    public final void requestAddPocket(RequestAddPocket request, int taskId, BankingApi api) {
        // executeTask receives this object as its callback, so the two overrides below receive the
        // result. A subclass overriding them would bypass the listener.
        executeTask(taskId, api.addPocket(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onAddPocketFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAddPocket> call, Response<ResponseAddPocket> response) {
        listener.onPocketAdded(response);
    }
}
