/*
 * Deletes one registered ShapId by posting the RegisteredShapId object itself as the request.
 * deleteShapId gets a BankingApi from NetworkService with the headers and showLoader flag. The
 * lambda passes api.deleteSelvoNorShapId(shapId) to executeTask with this model as the receiver,
 * and the overrides relay the result to the Listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.Objects.RegisteredShapId;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorShapIdDelete;

/**
 * Model for removing one of the customer's ShapIDs: posts it and hands the outcome to its listener.
 */
public class SelvoNorShapIdDeleteModel extends BaseModel<ResponseSelvoNorShapIdDelete> implements BaseModel.BaseModelInterface<ResponseSelvoNorShapIdDelete> {

    public final Listener listener;

    public interface Listener {
        void onShapIdDeleted(Response<ResponseSelvoNorShapIdDelete> response);

        void onShapIdDeleteFailed(String message, ErrorObj error);
    }

    public SelvoNorShapIdDeleteModel(Listener listener) {
        this.listener = listener;
    }

    public void deleteShapId(int taskId, boolean showLoader, HashMap<String, String> headers, RegisteredShapId shapId) {
        // shapId is captured by reference and read only when NetworkService runs the lambda, so
        // any edits made before that point are what gets sent.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> executeTask(taskId, api.deleteSelvoNorShapId(shapId), this));
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        // Each failure maps to onShapIdDeleteFailed, with the message first and the ErrorObj
        // second.
        listener.onShapIdDeleteFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSelvoNorShapIdDelete> call, Response<ResponseSelvoNorShapIdDelete> response) {
        listener.onShapIdDeleted(response);
    }
}
