/*
 * Callback contract for the card transactions list: the view gets either the loaded list response
 * or, on failure, a message and ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccountsTransactionsList;

public interface CardTransactionsListView extends BaseView {

    void onCardTransactionsListFailed(String message, ErrorObj errorObj);

    void onCardTransactionsListLoaded(ResponseCardAccountsTransactionsList response);
}
