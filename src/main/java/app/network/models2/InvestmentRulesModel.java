/*
 * Retrieves investment rules for a given RequestInvestmentRules and delivers the result to an
 * InvestmentRulesCallback. The fetch method asks NetworkService for a BankingApi client built from
 * the headers and fromBackOffice flag. Once that client is handed to the lambda,
 * sendInvestmentRules turns the request into a Call with api.getInvestmentRules and passes it to
 * executeTask with this object as handler. onTaskSuccess and onTaskFailed map those outcomes onto
 * the listener's loaded and failed methods.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentRules;

public class InvestmentRulesModel extends BaseModel<ResponseInvestmentRules> implements BaseModel.BaseModelInterface<ResponseInvestmentRules> {

    public InvestmentRulesModel(InvestmentRulesCallback listener) {
        this.listener = listener;
    }

    public void fetchInvestmentRules(final int id, boolean fromBackOffice, HashMap<String, String> headers,
                                     RequestInvestmentRules requestInvestmentRules) {

        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                (bankingApi) -> {
                    sendInvestmentRules(requestInvestmentRules, id, bankingApi);
                });

    }

    /**
     * Public, so a caller that already holds a BankingApi can send without going through
     * NetworkService. The id becomes the task code.
     */
    public final void sendInvestmentRules(RequestInvestmentRules requestInvestmentRules, int id, BankingApi api) {
        executeTask(id, api.getInvestmentRules(requestInvestmentRules), this);
    }


    public interface InvestmentRulesCallback {

        void onInvestmentRulesLoaded(Response<ResponseInvestmentRules> response);

        void onInvestmentRulesFailed(String message, ErrorObj errorObj);
    }

    /**
     * Assigned in the constructor. It must be non-null, because both overrides call it without a
     * check.
     */
    public final InvestmentRulesCallback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onInvestmentRulesFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseInvestmentRules> call, Response<ResponseInvestmentRules> response) {
        listener.onInvestmentRulesLoaded(response);
    }
}
