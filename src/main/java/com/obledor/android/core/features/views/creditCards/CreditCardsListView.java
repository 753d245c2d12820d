package com.obledor.android.core.features.views.creditCards;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.ArrayList;

/**
 * Callback for the credit cards list request, giving the response or the failure.
 */
public interface CreditCardsListView extends BaseView {
    /**
     * Loading callbacks come from BaseView; a request reports here on failure or through
     * onGetCreditCardsSuccess below.
     */
    void onGetCreditCardsFailed(String errorCode, ErrorObj error);

    void onGetCreditCardsSuccess(ArrayList<Card> listCard);
}
