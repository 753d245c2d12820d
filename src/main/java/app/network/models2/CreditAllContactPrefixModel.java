/*
 * Loads the full list of contact prefixes and passes the outcome to a listener. Unlike most models
 * here, it passes the project endpoint from the SessionInformation singleton to NetworkService
 * along with the headers and loader flag. The service callback calls requestContactPrefix, which
 * sends a call with no request body through the inherited executeTask, using this model as the
 * callback. The task overrides forward failure or success to the listener.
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

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditAllContactPrefix;

public class CreditAllContactPrefixModel extends BaseModel<ResponseCreditAllContactPrefix> implements BaseModel.BaseModelInterface<ResponseCreditAllContactPrefix> {

    /**
     * Final and never null-checked; a null value only fails when onTaskFailed or onTaskSuccess
     * runs.
     */
    public final CreditAllContactPrefixListener listener;

    public interface CreditAllContactPrefixListener {
        void onError(String message, ErrorObj error);
        void onContactPrefixLoaded(Response<ResponseCreditAllContactPrefix> response);
    }

    public CreditAllContactPrefixModel(CreditAllContactPrefixListener listener) {
        this.listener = listener;
    }

    public void fetchContactPrefix(int taskId, boolean showLoader, HashMap<String, String> headers) {
        // The endpoint is read from the session when this method runs, so a later change to the
        // session endpoint does not affect this call.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), api -> requestContactPrefix( taskId, api));
    }

    /**
     * No request object is needed, because getAllContactPrefixes takes no arguments; only taskId
     * is forwarded to executeTask.
     */
    public final void requestContactPrefix( int taskId, BankingApi api) {
        executeTask(taskId, api.getAllContactPrefixes(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditAllContactPrefix> call, Response<ResponseCreditAllContactPrefix> response) {
        // The raw Response is passed on, and its body() is null if Retrofit saw a non-2xx status.
        listener.onContactPrefixLoaded(response);
    }
}
