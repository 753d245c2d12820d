package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsOneTimeKey;

/**
 * Callback for the cards one time key request, giving the response or the failure.
 */
public interface CardsOneTimeKeyView extends BaseView {
    /**
     * The one time key success and error each have their own names, so they merge with no other
     * callback.
     */
    void onCardsOneTimeKeySuccess(ResponseCardsOneTimeKey responseCardsOneTimeKey);
    void onCardsOneTimeKeyError(String message, ErrorObj errorObj);
}
