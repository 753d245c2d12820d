package com.obledor.android.core.features.views.prepaidCards;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

/**
 * Callback for the prepaid cards list request, giving the response or the failure.
 */
public interface PrepaidCardsListView extends BaseView {
    /**
     * Success gets the network response type from the cards package, not an output model.
     */
    void onGetPrepaidCardsSuccess(ResponseGenericCards response);
    void onGetPrepaidCardsFailed(String errorMessage, ErrorObj errorObj);
}
