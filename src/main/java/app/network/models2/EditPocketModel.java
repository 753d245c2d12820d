/*
 * Sends an edit-pocket request. fetch registers a callback with the NetworkService singleton using
 * the caller's headers and flag, and the callback calls requestEditPocket with the BankingApi it
 * gets. That builds the editPocket Call and runs it through BaseModel.executeTask with this model
 * as handler, and the overrides pass each outcome on to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEditPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEditPocket;

/**
 * Sends the EditPocket call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class EditPocketModel extends BaseModel<ResponseEditPocket> implements BaseModel.BaseModelInterface<ResponseEditPocket> {

    /**
     * Final and assigned once; no null check, so a null listener throws NullPointerException on
     * the first result.
     */
    public final EditPocketListener listener;

    public interface EditPocketListener {
        void onFailure(String dataLogin, ErrorObj error);

        void onSuccess(Response<ResponseEditPocket> data);
    }

    public EditPocketModel(EditPocketListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestEditPocket request) {
        // The lambda captures the request and taskId by reference and uses them once it receives a
        // BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestEditPocket(request, taskId, api));
    }

    public final void requestEditPocket(RequestEditPocket request, int taskId, BankingApi api) {
        // Public and final, so a caller holding a BankingApi can skip NetworkService and call it
        // directly.
        executeTask(taskId, api.editPocket(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseEditPocket> call, Response<ResponseEditPocket> response) {
        // The Call parameter is ignored.
        listener.onSuccess(response);
    }
}
