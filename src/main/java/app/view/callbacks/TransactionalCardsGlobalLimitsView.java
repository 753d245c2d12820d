package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionalCardsGlobalLimits;

/**
 * Callback for the transactional cards global limits request, giving the response or the failure.
 */
public interface TransactionalCardsGlobalLimitsView extends BaseView {
    /**
     * Declared with the same showError signature as other callbacks, so one method body serves all
     * of them in a shared implementer.
     */
    void showError(String message, ErrorObj error);
    void onTransactionalCardsGlobalLimitsReceived(ResponseTransactionalCardsGlobalLimits response);
}
