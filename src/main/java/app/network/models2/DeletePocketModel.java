/*
 * Deletes a pocket through BankingApi and tells a Listener the result. fetch asks the
 * NetworkService singleton to build the client. Its callback calls dispatch, which wraps
 * deletePocket(request) in executeTask with this as the handler. The two overrides then pass the
 * Response or the error text and ErrorObj straight on.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDeletePocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeletePocket;

public class DeletePocketModel extends BaseModel<ResponseDeletePocket> implements BaseModel.BaseModelInterface<ResponseDeletePocket> {

    public interface Listener {
        void onDeletePocketResponse(Response<ResponseDeletePocket> response);
        void onDeletePocketError(String error, ErrorObj errorObj);
    }

    /**
     * Assigned once in the constructor. It must be non-null, since both callbacks call it with no
     * guard.
     */
    public final Listener listener;

    public DeletePocketModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers, RequestDeletePocket request) {

        // The request is captured by the lambda and is only sent after the client has been built.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> dispatch(request, taskCode, api));
    }

    public final void dispatch(RequestDeletePocket request, int taskCode, BankingApi api) {
        executeTask(taskCode, api.deletePocket(request), this);
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        // The failure details reach the listener unchanged.
        listener.onDeletePocketError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDeletePocket> call, Response<ResponseDeletePocket> response) {
        // The Call is dropped and the whole Response goes to the listener.
        listener.onDeletePocketResponse(response);
    }
}
