/*
 * Sends one account-personalization update to the server and reports the outcome to the listener
 * given at construction. updatePersonalization copies the session's customer id and the input's
 * fields into a request. It gets an API service from NetworkService with the input's extra headers
 * and hands the call to BaseModel.executeTask. The model passes itself as the callback, so
 * onTaskSuccess and onTaskFailed just forward to the listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.accountPersonalization.AccountPersonalizationInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.currentAccounts.RequestAccountPersonalization;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseAccountPersonalization;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class AccountPersonalizationModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseAccountPersonalization> {
    /**
     * Both result methods report through this one listener; it is final, so each model instance
     * reports to a single listener for its lifetime.
     */
    public final AccountPersonalizationListener listener;

    public AccountPersonalizationModel(AccountPersonalizationListener listener) {
        this.listener = listener;
    }

    public void updatePersonalization(AccountPersonalizationInput input) {

        // The customer id is read from the session singleton rather than the input, so the session
        // must already hold it. The other eleven arguments come from the input in this order,
        // ending with its extended properties.
        RequestAccountPersonalization requestAccountPersonalization = new RequestAccountPersonalization(SessionInformation.getSingleton().getCustomerId(), input.getAccountNumber(),
                input.isVisible(), input.isDefault(), input.getAccountName(), input.getAccountsOrder(), input.getDebitCardsOrder(),
                input.getCreditCardsOrder(), input.getPrePaidCardsOrder(), input.getTermsDepositsOrder(), input.getLoansOrder(), input.getExtendedProperties());


        // The base map is null, so the outgoing headers are only the input's custom extra headers
        // as produced by mergeMaps.
        HashMap<String, String> mergedHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(mergedHeaders, false, apiService -> {

            Call<ResponseAccountPersonalization> responseAccountPersonalizationCall = apiService.updateAccountPersonalization(requestAccountPersonalization);

            // Passing this makes the model its own callback; the input's component tag travels
            // with the call into executeTask.
            executeTask(input.getComponentTag(), responseAccountPersonalizationCall, this);
        });

    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorMessageObj) {
        // The error text and error object are handed over unchanged.
        listener.onAccountPersonalizationFailed(errorMessage, errorMessageObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAccountPersonalization> call, Response<ResponseAccountPersonalization> response) {
        // Only the Retrofit response is forwarded; the call argument is not used.
        listener.onAccountPersonalizationSuccess(response);
    }

    public interface AccountPersonalizationListener {
        void onAccountPersonalizationSuccess(Response<ResponseAccountPersonalization> response);

        void onAccountPersonalizationFailed(String errorMessage, ErrorObj errorMessageObj);
    }
}
