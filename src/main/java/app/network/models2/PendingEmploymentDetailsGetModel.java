/*
 * Retrieves pending employment details for a RequestPendingEmploymentDetailsGet and passes the
 * outcome to a listener. fetchPendingEmploymentDetailsGet asks NetworkService for a BankingApi
 * client, supplying the headers, the fromBackOffice flag and the project endpoint from the
 * SessionInformation singleton. In the lambda, sendPendingEmploymentDetailsGet builds the Call
 * with api.getPendingEmploymentDetails and gives it to executeTask with this object as handler.
 * The overrides forward success and failure to the listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEmploymentDetailsGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEmploymentDetailsGet;

public class PendingEmploymentDetailsGetModel extends BaseModel<ResponsePendingEmploymentDetailsGet> implements BaseModel.BaseModelInterface<ResponsePendingEmploymentDetailsGet> {

    public PendingEmploymentDetailsGetModel(PendingEmploymentDetailsGetCallback listener) {
        this.listener = listener;
    }

    public void fetchPendingEmploymentDetailsGet(final int id, boolean fromBackOffice, HashMap<String, String> headers,
                                                 RequestPendingEmploymentDetailsGet requestPendingEmploymentDetailsGet) {

        // The project endpoint is read from the session each time fetch runs, so later session
        // changes apply to later requests.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                SessionInformation.getSingleton().getProjectEndpoint(), (bankingApi) -> {
                    sendPendingEmploymentDetailsGet(requestPendingEmploymentDetailsGet, id, bankingApi);
                });

    }

    /**
     * Can be called directly with an existing BankingApi. id is the task code for executeTask and
     * is not passed back to the listener.
     */
    public final void sendPendingEmploymentDetailsGet(RequestPendingEmploymentDetailsGet requestPendingEmploymentDetailsGet, int id, BankingApi api) {
        executeTask(id, api.getPendingEmploymentDetails(requestPendingEmploymentDetailsGet), this);
    }

    public interface PendingEmploymentDetailsGetCallback {

        void onPendingEmploymentDetailsGetLoaded(Response<ResponsePendingEmploymentDetailsGet> response);

        void onPendingEmploymentDetailsGetFailed(String message, ErrorObj errorObj);
    }

    /**
     * Final field set in the constructor, so the model reports to the same listener for every
     * request it sends.
     */
    public final PendingEmploymentDetailsGetCallback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onPendingEmploymentDetailsGetFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingEmploymentDetailsGet> call, Response<ResponsePendingEmploymentDetailsGet> response) {
        // The listener receives the full Response and checks its status and body.
        listener.onPendingEmploymentDetailsGetLoaded(response);
    }
}
