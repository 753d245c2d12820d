package com.obledor.android.core.features.views.debitCards;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

/**
 * Callback for the debit cards list request, giving the response or the failure.
 */
public interface DebitCardsListView extends BaseView {
    /**
     * Failure of the card list request, with the error code and details.
     */
    void onGetDebitCardsFailed(String errorCode, ErrorObj error);

    /**
     * Success delivers the whole cards response in a single call.
     */
    void onGetDebitCardsSuccess(ResponseGenericCards response);
}
