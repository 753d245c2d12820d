package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsTransactionHistoryList;

/**
 * Callback for the rewards transaction history list request, giving the response or the failure.
 */
public interface RewardsTransactionHistoryListCallback extends BaseView {
    /**
     * The method names say TransactionHistory without List, though the interface and the response
     * type include it.
     */
    void onRewardsTransactionHistoryLoaded(ResponseRewardsTransactionHistoryList history);
    void onRewardsTransactionHistoryFailed(String errorMessage, ErrorObj errorObj);
}
