/*
 * Fetches the airtime list with an empty request body and relays the result to an
 * AirtimeListCallback. fetchAirtimeList has the NetworkService singleton build a BankingApi client
 * from the headers map and fromBackOffice flag. The lambda then calls sendAirtimeList, which wraps
 * api.getAirtimeList in executeTask with this object as handler, so the outcome arrives at
 * onTaskSuccess or onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAirtimeList;

public class AirtimeListModel extends BaseModel<ResponseAirtimeList> implements BaseModel.BaseModelInterface<ResponseAirtimeList> {

    public AirtimeListModel(AirtimeListCallback listener) {
        this.listener = listener;
    }

    public void fetchAirtimeList(final int id, boolean fromBackOffice, HashMap<String, String> headers,
                                 RequestEmpty requestEmpty) {

        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                bankingApi -> sendAirtimeList(requestEmpty, id, bankingApi));
    }

    /**
     * The id goes to executeTask as the task code, and neither listener method receives it back.
     */
    public final void sendAirtimeList(RequestEmpty requestEmpty, int id, BankingApi api) {
        executeTask(id, api.getAirtimeList(requestEmpty), this);
    }

    public interface AirtimeListCallback {
        void onAirtimeListLoaded(Response<ResponseAirtimeList> response);

        void onAirtimeListFailed(String message, ErrorObj errorObj);
    }

    /**
     * Assigned in the constructor. A null listener causes a NullPointerException once a result is
     * delivered.
     */
    public final AirtimeListCallback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onAirtimeListFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAirtimeList> call, Response<ResponseAirtimeList> response) {
        listener.onAirtimeListLoaded(response);
    }
}
