/*
 * Fetches the contact relations list from the banking API, with no request body, and gives the
 * response or the error to a listener. load obtains a BankingApi from NetworkService using the
 * headers and dialog flag. Its callback runs fetch, which sends the getContactRelations Call
 * through executeTask with this model as handler. Because there is no request object, the lambda
 * captures only the tag and receives the service.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingContactRelationsList;

public class PendingContactRelationsListModel extends BaseModel<ResponsePendingContactRelationsList> implements BaseModel.BaseModelInterface<ResponsePendingContactRelationsList> {

    public interface Listener {
        void onSuccess(Response<ResponsePendingContactRelationsList> response);

        void onFailure(String tag, ErrorObj error);
    }

    public final Listener listener;

    public PendingContactRelationsListModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * This can be called directly with an existing BankingApi, and then the header map from load
     * plays no part in the setup.
     */
    public final void fetch(int tag, BankingApi apiService) {
        executeTask(tag, apiService.getContactRelations(), this);
    }

    public void load(int tag, boolean showDialog, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showDialog, BankingApi.class,
                (api) -> fetch(tag, api));
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingContactRelationsList> call, Response<ResponsePendingContactRelationsList> response) {
        listener.onSuccess(response);
    }
}
