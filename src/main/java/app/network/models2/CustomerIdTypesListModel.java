/*
 * Fetches the list of customer ID types and hands the result to a listener. When building the
 * BankingApi client, it passes SessionInformation's project endpoint to
 * createCustomServiceWithCallback along with the headers and fromBackOffice flag. The lambda then
 * calls sendCustomerIdTypesList, which submits api.getCustomerIdTypesList through executeTask with
 * this object as handler.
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

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerIdTypesList;

public class CustomerIdTypesListModel extends BaseModel<ResponseCustomerIdTypesList> implements BaseModel.BaseModelInterface<ResponseCustomerIdTypesList> {

    public CustomerIdTypesListModel(CustomerIdTypesListCallback listener) {
        this.listener = listener;
    }

    public void fetchCustomerIdTypesList(final int id, boolean fromBackOffice, HashMap<String, String> headers) {

        // The project endpoint is read from the session singleton each time fetch runs, not when
        // the model is built, so it reflects the session at call time.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                SessionInformation.getSingleton().getProjectEndpoint(), (bankingApi) -> {
                    sendCustomerIdTypesList(id, bankingApi);
                });

    }

    public final void sendCustomerIdTypesList(int id, BankingApi api) {
        // id serves only as the task code for executeTask and is not returned to the listener.
        executeTask(id, api.getCustomerIdTypesList(), this);
    }

    public interface CustomerIdTypesListCallback {

        void onCustomerIdTypesListLoaded(Response<ResponseCustomerIdTypesList> response);

        void onCustomerIdTypesListFailed(String message, ErrorObj errorObj);
    }

    public final CustomerIdTypesListCallback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onCustomerIdTypesListFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerIdTypesList> call, Response<ResponseCustomerIdTypesList> response) {
        // The listener receives the whole Response, not just the body, and the Call is dropped.
        listener.onCustomerIdTypesListLoaded(response);
    }
}
