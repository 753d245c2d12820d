/*
 * Saves a RegisteredShapId through api.saveRegisteredShapId and reports the result to a listener.
 * The model is typed on Object, so the response body has no fixed type and the listener must
 * inspect or cast it. fetchRegisteredShapId has NetworkService build a BankingApi client from the
 * headers and fromBackOffice flag. Its lambda then calls sendRegisteredShapId, which hands the
 * Call to executeTask with this object as handler.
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

public class RegisteredShapIdModel extends BaseModel<Object> implements BaseModel.BaseModelInterface<Object> {

    public RegisteredShapIdModel(RegisteredShapIdCallback listener) {
        this.listener = listener;
    }

    public void fetchRegisteredShapId(final int id, boolean fromBackOffice, HashMap<String, String> headers,
                                      RegisteredShapId requestRegisteredShapId) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                bankingApi -> sendRegisteredShapId(requestRegisteredShapId, id, bankingApi));
    }

    /**
     * Needs a ready BankingApi, unlike fetch. id is the task code and is not returned to the
     * listener.
     */
    public final void sendRegisteredShapId(RegisteredShapId registeredShapId, int id, BankingApi api) {
        executeTask(id, api.saveRegisteredShapId(registeredShapId), this);
    }

    public interface RegisteredShapIdCallback {
        void onRegisteredShapIdLoaded(Response<Object> response);

        void onRegisteredShapIdFailed(String message, ErrorObj errorObj);
    }

    /**
     * Must be non-null, because both overrides call it without a check.
     */
    public final RegisteredShapIdCallback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onRegisteredShapIdFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<Object> call, Response<Object> response) {
        listener.onRegisteredShapIdLoaded(response);
    }
}
