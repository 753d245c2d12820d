/*
 * Requests that Bravitia account details be emailed, and reports the result to a listener.
 * fetchAccountDetailsEmail obtains a BankingApi from NetworkService using the given headers and
 * flag. sendAccountDetailsEmail then starts emailBravitiaAccountDetails through the inherited
 * executeTask, with this model as receiver. The two overrides map the base callbacks onto the
 * listener's Loaded and Failed methods.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaAccountDetailsEmail;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsEmail;

/**
 * Model for emailing the Bravitia account details: posts the request and hands the outcome to its listener.
 */
public class BravitiaAccountDetailsEmailModel extends BaseModel<ResponseAccountsDetailsEmail> implements BaseModel.BaseModelInterface<ResponseAccountsDetailsEmail> {

    public final Listener listener;

    public interface Listener {
        void onAccountsDetailsEmailLoaded(Response<ResponseAccountsDetailsEmail> response);

        void onAccountsDetailsEmailFailed(String message, ErrorObj error);
    }

    public BravitiaAccountDetailsEmailModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * The request object is captured by the lambda and sent as given; nothing here validates it.
     */
    public void fetchAccountDetailsEmail(int taskId, boolean showLoader, HashMap<String, String> headers, RequestBravitiaAccountDetailsEmail request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> sendAccountDetailsEmail(request, taskId, api));
    }

    public final void sendAccountDetailsEmail(RequestBravitiaAccountDetailsEmail request, int taskId, BankingApi api) {
        executeTask(taskId, api.emailBravitiaAccountDetails(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onAccountsDetailsEmailFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAccountsDetailsEmail> call, Response<ResponseAccountsDetailsEmail> response) {
        // The whole Retrofit Response is passed on, so the listener reads the body and status
        // itself.
        listener.onAccountsDetailsEmailLoaded(response);
    }
}
