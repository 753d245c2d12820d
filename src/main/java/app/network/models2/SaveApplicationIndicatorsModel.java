/*
 * Saves application indicators through the banking API and hands the outcome to a listener. The
 * call chain is load, then the NetworkService callback with a BankingApi built from the headers
 * and dialog flag, then fetch. fetch submits the saveApplicationIndicators Call through
 * executeTask with this model as handler. Apart from the listener, this class keeps no state of
 * its own.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSaveApplicationIndicators;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveApplicationIndicators;

public class SaveApplicationIndicatorsModel extends BaseModel<ResponseSaveApplicationIndicators>
        implements BaseModel.BaseModelInterface<ResponseSaveApplicationIndicators> {

    public interface Listener {
        void onFailure(String tag, ErrorObj error);

        void onSuccess(Response<ResponseSaveApplicationIndicators> response);
    }

    public final Listener listener;

    public SaveApplicationIndicatorsModel(Listener listener) {
        this.listener = listener;
    }

    public void load(int tag, boolean showDialog, HashMap<String, String> headers,
            final RequestSaveApplicationIndicators request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showDialog, BankingApi.class,
                (api) -> fetch(request, tag, api));
    }

    public final void fetch(RequestSaveApplicationIndicators request, int tag, BankingApi apiService) {
        // tag is the int passed to load, while failures come back to the listener with a String
        // tag instead.
        executeTask(tag, apiService.saveApplicationIndicators(request), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSaveApplicationIndicators> call, Response<ResponseSaveApplicationIndicators> response) {
        listener.onSuccess(response);
    }
}
