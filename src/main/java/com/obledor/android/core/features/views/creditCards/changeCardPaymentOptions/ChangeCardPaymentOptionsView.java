/*
 * Declares the outcomes a screen receives for four card requests: listing credit cards, loading
 * one card's details, loading payment options and changing them. Each request has a success
 * callback carrying its output object and a failure callback carrying a message and an ErrorObj.
 */
package com.obledor.android.core.features.views.creditCards.changeCardPaymentOptions;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.creditCards.CardPaymentOptionOutput;
import com.obledor.android.core.model.output.creditCards.ChangeCardPaymentOptionsOutput;
import com.obledor.android.core.model.output.creditCards.CreditCardDetailsOutput;
import com.obledor.android.core.model.output.creditCards.ListCreditCardsOutput;

/**
 * View callbacks for change card payment options; the presenter reports each outcome through one of
 * the methods below.
 */
public interface ChangeCardPaymentOptionsView extends BaseView {
    /**
     * All four failure callbacks share the (String, ErrorObj) shape, so a screen can route them to
     * one error handler.
     */
    void onGetCreditCardsFailed(String errorMessage, ErrorObj errorObj);
    void onGetCreditCardsDetailsFailed(String errorMessage, ErrorObj errorObj);
    void onGetCreditCardsDetailsSuccess(CreditCardDetailsOutput creditCardDetailsOutput);
    void onGetCreditCardsSuccess(ListCreditCardsOutput listCreditCardsOutput);
    void onGetCardPaymentOptionsSuccess(CardPaymentOptionOutput cardPaymentOptionOutput);
    void onGetCardPaymentOptionsFailed(String errorMessage, ErrorObj errorObj);
    void onChangeCardPaymentOptionsSuccess(ChangeCardPaymentOptionsOutput changeCardPaymentOptionsOutput);
    void onChangeCardPaymentOptionsFailed(String errorMessage, ErrorObj errorObj);
}
