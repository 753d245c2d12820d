package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGenerateCashDepositReference;

/**
 * Callback for the cash deposit reference request, giving the response or the failure.
 */
public interface CashDepositReferenceView extends BaseView {
    /**
     * Takes the generate reference response; the View2 variant takes a different response type.
     */
    void onCashDepositReference(ResponseGenerateCashDepositReference response);
    void onCashDepositReferenceFailed(String message, ErrorObj error);
}
