/*
 * Retrieves debit-order mandates from the banking API for the caller's request and returns them to
 * a listener. requestDebicheckMandates has NetworkService create a BankingApi service using the
 * supplied headers and Wi-Fi flag. When that service is ready, dispatchDebicheckMandates builds
 * getDebicheckMandates and runs it through executeTask with this model as handler. The overridden
 * result methods forward success or failure directly to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckMandates;

public class DebicheckMandatesModel extends BaseModel<ResponseDebicheckMandates> implements BaseModel.BaseModelInterface<ResponseDebicheckMandates> {

    public interface DebicheckMandatesListener {
        void onDebicheckMandatesReceived(Response<ResponseDebicheckMandates> moneyTransferExternalGetLimits);

        void onDebicheckMandatesFailed(String message, ErrorObj errorObj);
    }

    public final DebicheckMandatesListener listener;

    public DebicheckMandatesModel(DebicheckMandatesListener listener) {
        this.listener = listener;
    }

    public void requestDebicheckMandates(final int taskId, final boolean isWifiRequired, final HashMap<String, String> headers, RequestDebicheckMandates requestDebicheckMandates) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isWifiRequired, BankingApi.class, api -> {
            // The request object and taskId are captured by the lambda and used only once the
            // service builder calls back with an api instance.
            dispatchDebicheckMandates(requestDebicheckMandates, taskId, api);
        });
    }

    public final void dispatchDebicheckMandates(RequestDebicheckMandates requestDebicheckMandates, int taskId, BankingApi api) {
        executeTask(taskId, api.getDebicheckMandates(requestDebicheckMandates), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onDebicheckMandatesFailed(message, errorObj);
    }

    /**
     * Only the Response is passed on, so checking HTTP status or a null body is left to the
     * listener.
     */
    @Override
    public void onTaskSuccess(Call<ResponseDebicheckMandates> call, Response<ResponseDebicheckMandates> response) {
        listener.onDebicheckMandatesReceived(response);
    }

}
