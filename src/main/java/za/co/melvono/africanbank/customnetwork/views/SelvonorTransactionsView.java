package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorTransactions;

/**
 * Callback for the selvonor transactions request, giving the response or the failure.
 */
public interface SelvonorTransactionsView extends BaseView {
    /**
     * Failure callback, declared before the success method; message first, ErrorObj second.
     */
    void onSelvonorTransactionsError(String message, ErrorObj error);
    void onSelvonorTransactionsLoaded(ResponseSelvonorTransactions response);
}
