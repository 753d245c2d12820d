/*
 * Fetches the retailers list, a call with no request body, and relays the result to a Listener.
 * loadRetailersList reads the project endpoint from the SessionInformation singleton. It passes
 * that endpoint, with the headers and cancel flag, to the createCustomServiceWithCallback overload
 * that takes one. The callback runs executeRetailersList, which hands listRetailers and requestId
 * to executeTask with this. Both overrides forward unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRetailersList;

public class RetailersListModel extends BaseModel<ResponseRetailersList> implements BaseModel.BaseModelInterface<ResponseRetailersList> {
    public final Listener listener;

    public RetailersListModel(Listener listener) {
        this.listener = listener;
    }

    public void loadRetailersList(int requestId, boolean needsCancelling, HashMap<String, String> header) {
        // Read fresh on each load rather than cached in the model.
        String endPoint = SessionInformation.getSingleton().getProjectEndpoint();
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, endPoint, bankingApi -> executeRetailersList(requestId, bankingApi));
    }

    /**
     * Needs only requestId and the API, as there is no request object.
     */
    public final void executeRetailersList(int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.listRetailers(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onRetailersListFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRetailersList> call, Response<ResponseRetailersList> response) {
        listener.onRetailersListSuccess(response);
    }

    public interface Listener {
        void onRetailersListSuccess(Response<ResponseRetailersList> response);

        void onRetailersListFailed(String message, ErrorObj error);
    }
}
