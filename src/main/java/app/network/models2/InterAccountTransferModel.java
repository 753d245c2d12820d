/*
 * Transfers money between accounts by sending a RequestInterAccountTransfer to
 * BankingApi.transferBetweenAccounts and relaying the outcome to one listener.
 * requestInterAccountTransfer has NetworkService build a BankingApi with the given headers and
 * loader flag, and the callback runs executeInterAccountTransfer. That method creates the Retrofit
 * Call and hands it to the inherited executeTask with this model as handler. The reply has no
 * dedicated type.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInterAccountTransfer;

/**
 * Typed on Object, so the model and listener get whatever the converter produces for the body and
 * must inspect or cast it themselves.
 */
public class InterAccountTransferModel extends BaseModel<Object>
        implements BaseModel.BaseModelInterface<Object> {

    public final InterAccountTransferListener listener;

    public InterAccountTransferModel(InterAccountTransferListener listener) {
        this.listener = listener;
    }

    public void requestInterAccountTransfer(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders, final RequestInterAccountTransfer requestInterAccountTransfer) {
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class, bankingApi -> executeInterAccountTransfer(requestInterAccountTransfer, taskId, bankingApi));
    }

    public final void executeInterAccountTransfer(RequestInterAccountTransfer requestInterAccountTransfer, final int taskId, BankingApi bankingApi) {
        Call<Object> call = bankingApi.transferBetweenAccounts(requestInterAccountTransfer);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        // The String task id goes through unchanged as the listener's first argument.
        listener.onInterAccountTransferFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<Object> call, Response<Object> response) {
        listener.onInterAccountTransferSuccess(response);
    }

    public interface InterAccountTransferListener {
        void onInterAccountTransferSuccess(Response<Object> response);
        void onInterAccountTransferFailed(String errorCode, ErrorObj errorObj);
    }
}
