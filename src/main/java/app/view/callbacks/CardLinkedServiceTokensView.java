package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardManageLinkedserviceTokens;

/**
 * Callback for the card linked service tokens request, giving the response or the failure.
 */
public interface CardLinkedServiceTokensView extends BaseView {
    /**
     * Names are specific to linked service tokens, keeping them apart from the card token list
     * callbacks.
     */
    void onCardLinkedServiceTokensError(String message, ErrorObj errorObj);
    void onCardLinkedServiceTokensLoaded(ResponseCardManageLinkedserviceTokens responseCardManageLinkedserviceTokens);
}
