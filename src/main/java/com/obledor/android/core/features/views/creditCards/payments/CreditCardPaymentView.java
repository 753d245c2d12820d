package com.obledor.android.core.features.views.creditCards.payments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.CreditCardPaymentOutput;

import java.util.ArrayList;

/**
 * Screen contract for credit card payment; each request reports through a matching success or
 * failure callback.
 */
public interface CreditCardPaymentView extends BaseView {
    void onGetCreditCardsFailed(String message, ErrorObj error);

    void onCreditCardPaymentFailed(String message, ErrorObj error);

    void onCreditCardPaymentSuccess(CreditCardPaymentOutput output);

    /**
     * Cards arrive as a plain ArrayList of Card, not wrapped in ListCreditCardsOutput as in the
     * cancellation and limit views.
     */
    void onGetCreditCardsSuccess(ArrayList<Card> creditCards);
}
