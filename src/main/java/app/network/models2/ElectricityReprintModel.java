/*
 * Requests an electricity transaction reprint through BankingApi.reprintElectricityTransaction and
 * passes the outcome to a Listener. fetch obtains a service from the NetworkService singleton
 * using the caller's headers and loader flag, without a project endpoint. Its callback forwards
 * the request and tag to execute, which runs the call through BaseModel.executeTask; the results
 * return through onTaskSuccess and onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestTransactionHistoryElectricityReprint;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionHistoryElectricityReprint;

public class ElectricityReprintModel extends BaseModel<ResponseTransactionHistoryElectricityReprint>
        implements BaseModel.BaseModelInterface<ResponseTransactionHistoryElectricityReprint> {

    /**
     * Implemented by the caller; onError receives the message together with the ErrorObj, and
     * onSuccess receives the whole Retrofit Response.
     */
    public interface Listener {
        void onError(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseTransactionHistoryElectricityReprint> response);
    }

    public final Listener listener;

    public ElectricityReprintModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers,
                      RequestTransactionHistoryElectricityReprint request) {
        // No endpoint argument is passed here, unlike the overload that takes SessionInformation's
        // project endpoint.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader,
                BankingApi.class,
                api -> execute(request, tag, api));
    }

    public final void execute(RequestTransactionHistoryElectricityReprint request, int tag, BankingApi service) {
        // The request object goes into the API method as given; this model neither checks nor
        // changes it.
        executeTask(tag, service.reprintElectricityTransaction(request), this);
    }

    @Override
    public void onTaskSuccess(Call<ResponseTransactionHistoryElectricityReprint> call, Response<ResponseTransactionHistoryElectricityReprint> response) {
        // The Call is dropped and only the response goes to the listener.
        listener.onSuccess(response);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onError(errorMessage, errorObj);
    }
}
