/*
 * Fetches one page of a card's transactions. fetchCardTransactions copies the card number, date
 * range, page index and page size from the input into a request. It then asks the shared
 * NetworkService for a service, builds the Call once the service is handed over, and passes it to
 * executeTask with a new callback bound to this model. The outcome reaches the caller through the
 * listener fixed at construction.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.cardTransactions.CardTransactionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.cardTransactions.RequestCardTransactions;
import com.obledor.android.core.model.network.response.cardTransactions.ResponseCardTransactions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class represents the model for obtaining the list of transactions of a card.
 */
public final class CardTransactionsModel extends BaseModel {
    public final CardTransactionsListener listener;

    public CardTransactionsModel(CardTransactionsListener listener) {
        this.listener = listener;
    }

    public interface CardTransactionsListener {
        void onGetCardTransactionsSuccess(Response<ResponseCardTransactions> response);

        void onGetCardTransactionsFailed(String errorMessage, ErrorObj errorObj);
    }

    /**
     * Executes the api request to obtain the card transactions lists
     *
     * @param input The object where the parameters of this request are passed
     */
    public final void fetchCardTransactions(CardTransactionsInput input) {
        // A new callback is made per call, so overlapping fetches do not share one.
        BaseModelInterface<ResponseCardTransactions> bmi = new CardTransactionsCallback(this);
        RequestCardTransactions request = new RequestCardTransactions(input.getExtendedProperties(),
                input.getCardNumber(), input.getDateFrom(),
                input.getDateTo(), input.getPageIndex(), input.getPageSize());
        // With no base map, the headers come only from the input's custom extra headers.
        HashMap customHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, nw -> {
            Call<ResponseCardTransactions> responseCall = nw.getCardTransactions(request);
            executeTask(input.getComponentTag(), responseCall, bmi);
        });
    }
}
