package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsCardsDetails;

/**
 * Callback for the accounts cards details request, giving the response or the failure.
 */
public interface AccountsCardsDetailsView extends BaseView {
    /**
     * The per-request names let one screen implement this alongside other callback interfaces
     * without sharing handlers.
     */
    void onAccountsCardsDetailsFailed(String message, ErrorObj error);
    void onAccountsCardsDetailsReceived(ResponseAccountsCardsDetails details);
}
