/*
 * Asks BankingApi.searchHolds for holds and passes the outcome to a Listener. fetch gets a service
 * instance from the NetworkService singleton using the caller's headers and loader flag. The
 * callback it supplies hands that instance to execute, which starts the call through
 * BaseModel.executeTask; the result comes back through onTaskSuccess or onTaskFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsSearchHolds;

public class AccountsSearchHoldsModel extends BaseModel<ResponseAccountsSearchHolds>
        implements BaseModel.BaseModelInterface<ResponseAccountsSearchHolds> {

    /**
     * Implemented by the caller; onSuccess receives the whole Retrofit Response, not just its
     * body.
     */
    public interface Listener {
        void onError(String errorMessage, ErrorObj errorObj);

        void onSuccess(Response<ResponseAccountsSearchHolds> response);
    }

    public final Listener listener;

    public AccountsSearchHoldsModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * The API call takes no request body, so only the tag, loader flag and headers are needed; the
     * tag reaches executeTask unchanged.
     */
    public void fetch(int tag, boolean showLoader, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader,
                BankingApi.class, api -> execute(tag, api));
    }

    public final void execute(int tag, BankingApi service) {
        executeTask(tag, service.searchHolds(), this);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAccountsSearchHolds> call, Response<ResponseAccountsSearchHolds> response) {
        // The Call argument is dropped; only the response reaches the listener.
        listener.onSuccess(response);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onError(errorMessage, errorObj);
    }
}
