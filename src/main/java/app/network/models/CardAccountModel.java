/*
 * Issues two card account requests, one for transaction history and one for account details, and
 * hands each result to a listener. Each method builds a request from its input and merges the
 * input's custom extra headers. It then asks NetworkService for a service and, inside that
 * callback, makes the Retrofit call and passes it to executeTask with the input's component tag. A
 * callback object created for each request links the response back to this model, which holds the
 * listeners those callbacks reach.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.cardAccount.CardAccountTransactionsInput;
import com.obledor.android.core.model.input.cardAccount.CardAccountsDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestWithAccountNumber;
import com.obledor.android.core.model.network.request.transactions.RequestGenericTransactions;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CardAccountModel extends BaseModel {

    public final CardAccountDetailsListener detailsListener;
    /**
     * This field is not final and is set only by the two-argument constructor, so a model built
     * with just a details listener leaves it null.
     */
    public CardAccountTransactionsListener transactionsListener;

    public CardAccountModel(CardAccountDetailsListener detailsListener) {
        this.detailsListener = detailsListener;
    }

    public CardAccountModel(CardAccountDetailsListener detailsListener, CardAccountTransactionsListener transactionsListener) {
        this.detailsListener = detailsListener;
        this.transactionsListener = transactionsListener;
    }

    /**
     * The request and callback are built before the service is obtained, so the lambda only
     * captures them and does no mapping of its own. The request's second argument is null, and the
     * card number, date range, page index and page size pass straight through.
     */
    public void getCardAccountTransactions(CardAccountTransactionsInput input) {
        BaseModelInterface<ResponseGenericTransactions> callback = new CardAccountTransactionsCallback(this);

        RequestGenericTransactions request = new RequestGenericTransactions(input.getExtendedProperties(), null, input.getCardNumber(), input.getDateFrom(), input.getDateTo(), input.getPageIndex(), input.getPageSize());
        HashMap headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        // Passes false as the second argument, where getCardAccountDetails passes true.
        NetworkService.getInstance().createWithCallback(headers, false, obj -> {
            Call<ResponseGenericTransactions> operationCall = obj.getCardAccountTransactions(request);
            executeTask(input.getComponentTag(), operationCall, callback);
        });
    }

    /**
     * Looks up details for the input's card account number, wrapped in a generic request that
     * carries only that account number and the extended properties.
     */
    public void getCardAccountDetails(CardAccountsDetailsInput input) {
        BaseModelInterface<ResponseCardAccountDetail> callback = new CardAccountDetailsCallback(this);
        RequestWithAccountNumber request = new RequestWithAccountNumber(input.getExtendedProperties(), input.getCardAccountNumber());
        HashMap headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, obj -> {
            Call<ResponseCardAccountDetail> operationCall = obj.getCardAccountDetail(request);
            executeTask(input.getComponentTag(), operationCall, callback);
        });
    }

    public interface CardAccountTransactionsListener {
        void onGetCardAccountTransactionsSuccess(Response<ResponseGenericTransactions> response);

        void onGetCardAccountTransactionsFailed(String message, ErrorObj errorObj);
    }

    public interface CardAccountDetailsListener {
        void onGetCardAccountDetailsSuccess(Response<ResponseCardAccountDetail> response);

        void onGetCardAccountDetailsFailed(String message, ErrorObj errorObj);
    }
}
