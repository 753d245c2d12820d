/*
 * Callback contract for card transaction history: the view gets the loaded history response, or on
 * failure a message with the accompanying ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccountsTransactionsHistory;

public interface CardTransactionsHistoryView extends BaseView {

    void onCardTransactionsHistoryFailed(String message, ErrorObj error);

    void onCardTransactionsHistoryLoaded(ResponseCardAccountsTransactionsHistory response);

}
