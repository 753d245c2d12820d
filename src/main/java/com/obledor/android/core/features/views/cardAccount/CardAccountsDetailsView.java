package com.obledor.android.core.features.views.cardAccount;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;

/**
 * Callback for the card accounts details request, giving the response or the failure.
 */
public interface CardAccountsDetailsView extends BaseView {
    /**
     * Success delivers a ResponseCardAccountDetail, and failure gives a message and the error
     * object instead.
     */
    void onGetCreditCardsDetailsFailed(String message, ErrorObj error);

    void onGetCreditCardsDetailsSuccess(ResponseCardAccountDetail response);
}
