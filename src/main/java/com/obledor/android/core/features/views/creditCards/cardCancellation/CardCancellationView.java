/*
 * Declares the callbacks for cancelling a credit card: loading cancellation reasons, loading the
 * card list and submitting the cancellation each report either a success with an output object or
 * a failure with a code string and an ErrorObj.
 */
package com.obledor.android.core.features.views.creditCards.cardCancellation;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.creditCards.CardCancellationOutput;
import com.obledor.android.core.model.output.creditCards.CardCancellationReasonsOutput;
import com.obledor.android.core.model.output.creditCards.ListCreditCardsOutput;

/**
 * Screen contract for card cancellation; each request reports through a matching success or failure
 * callback.
 */
public interface CardCancellationView extends BaseView {
    void onGetCardCancellationReasonsFailed(String errorCode, ErrorObj error);

    void onGetCreditCardsFailed(String errorCode, ErrorObj error);

    void onCardCancellationFailed(String errorCode, ErrorObj error);

    void onGetCardCancellationReasonsSuccess(CardCancellationReasonsOutput result);

    void onCardCancellationSuccess(CardCancellationOutput output);

    /**
     * This card list success receives a ListCreditCardsOutput, whereas CreditCardsListView's
     * success gets an ArrayList of Card.
     */
    void onGetCreditCardsSuccess(ListCreditCardsOutput output);
}
