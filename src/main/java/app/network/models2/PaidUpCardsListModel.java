/*
 * Loads the list of paid-up cards and reports it to a listener. Along with the headers and loader
 * flag, fetchPaidUpCardsList passes the project endpoint from the SessionInformation singleton to
 * NetworkService. The callback then runs requestPaidUpCardsList, which sends an argument-free
 * getPaidUpCards call through the inherited executeTask with this model as the callback. Failure
 * and success reach the listener through the overrides.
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

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpCardsList;

public class PaidUpCardsListModel extends BaseModel<ResponsePaidUpCardsList> implements BaseModel.BaseModelInterface<ResponsePaidUpCardsList> {

    /**
     * Set only by the constructor and not null-checked; a null listener throws when a result is
     * delivered.
     */
    public final PaidUpCardsListListener listener;

    public interface PaidUpCardsListListener {
        void onError(String message, ErrorObj error);

        void onPaidUpCardsListLoaded(Response<ResponsePaidUpCardsList> response);
    }

    public PaidUpCardsListModel(PaidUpCardsListListener listener) {
        this.listener = listener;
    }

    public void fetchPaidUpCardsList(int taskId, boolean showLoader, HashMap<String, String> headers) {
        // The session endpoint is read once, when this method is called, so a later change to the
        // endpoint does not affect this call.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), api -> requestPaidUpCardsList(taskId, api));
    }

    public final void requestPaidUpCardsList(int taskId, BankingApi api) {
        executeTask(taskId, api.getPaidUpCards(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaidUpCardsList> call, Response<ResponsePaidUpCardsList> response) {
        // The raw Response is forwarded, so the listener must check isSuccessful() and allow for a
        // null body().
        listener.onPaidUpCardsListLoaded(response);
    }
}
