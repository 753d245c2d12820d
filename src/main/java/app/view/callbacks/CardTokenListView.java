package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardTokenList;

/**
 * Callback for the card token list request, giving the response or the failure.
 */
public interface CardTokenListView extends BaseView {
    /**
     * The token list outcomes are named apart from the linked service tokens view used on card
     * screens.
     */
    void onCardTokenListLoaded(ResponseCardTokenList responseCardTokenList);
    void onCardTokenListError(String message, ErrorObj errorObj);
}
