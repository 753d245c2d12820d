/*
 * Sends one account-and-card details request to the banking API and hands the raw Retrofit
 * response or the error to a listener. A caller invokes load, which asks the shared NetworkService
 * for a BankingApi built with the given headers and dialog flag. Its callback runs fetch, which
 * passes the prepared Call to the inherited executeTask with this model as the result handler. The
 * two task overrides then forward to the listener without inspecting anything.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsCardsDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsCardsDetails;

public class AccountsCardsDetailsModel extends BaseModel<ResponseAccountsCardsDetails> implements
        BaseModel.BaseModelInterface<ResponseAccountsCardsDetails> {

    public interface Listener {
        void onFailure(String tag, ErrorObj error);

        void onSuccess(Response<ResponseAccountsCardsDetails> response);
    }

    /**
     * Set once in the constructor with no null check, so a null listener makes either task
     * override throw a NullPointerException.
     */
    public final Listener listener;

    public AccountsCardsDetailsModel(Listener listener) {
        this.listener = listener;
    }

    public void load(int tag, boolean showDialog, HashMap<String, String> headers,
            final RequestAccountsCardsDetails request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showDialog, BankingApi.class,
                (api) -> fetch(request, tag, api));
    }

    public final void fetch(RequestAccountsCardsDetails request, int tag, BankingApi apiService) {
        // Building a Retrofit Call does not send it; the Call is handed to executeTask together
        // with the tag from load.
        executeTask(tag, apiService.getAccountsCardsDetails(request), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        // The failure tag arrives as a String, unlike the int given to load, and is passed on
        // unchanged.
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAccountsCardsDetails> call, Response<ResponseAccountsCardsDetails> response) {
        listener.onSuccess(response);
    }
}
