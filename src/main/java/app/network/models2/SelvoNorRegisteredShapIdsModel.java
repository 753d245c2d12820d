/*
 * Loads the customer's registered ShapIds without any request argument. loadRegisteredShapIds asks
 * NetworkService for a BankingApi built with the headers and showLoader flag. The lambda then
 * passes api.getSelvoNorRegisteredShapIds() directly to executeTask, with this model as the
 * receiver. The overrides forward each outcome unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorRegisteredShapIds;

/**
 * Model for the customer's registered ShapIDs: fetches the list and hands the outcome to its listener.
 */
public class SelvoNorRegisteredShapIdsModel extends BaseModel<ResponseSelvoNorRegisteredShapIds> implements BaseModel.BaseModelInterface<ResponseSelvoNorRegisteredShapIds> {

    public final Listener listener;

    public interface Listener {
        /**
         * Receives the full Retrofit Response, so the listener reads the body and status itself.
         */
        void onRegisteredShapIdsLoaded(Response<ResponseSelvoNorRegisteredShapIds> response);

        void onRegisteredShapIdsFailed(String message, ErrorObj error);
    }

    public SelvoNorRegisteredShapIdsModel(Listener listener) {
        this.listener = listener;
    }

    public void loadRegisteredShapIds(int taskId, boolean showLoader, HashMap<String, String> headers) {
        // The Call is built only inside the lambda, so this model offers no way to run it against
        // an existing BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> executeTask(taskId, api.getSelvoNorRegisteredShapIds(), this));
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onRegisteredShapIdsFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSelvoNorRegisteredShapIds> call, Response<ResponseSelvoNorRegisteredShapIds> response) {
        listener.onRegisteredShapIdsLoaded(response);
    }
}
