package com.obledor.android.core.features.views.creditCards.changeLimit;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.creditCards.ChangeCreditLimitOutput;
import com.obledor.android.core.model.output.creditCards.ListCreditCardsOutput;

/**
 * View callbacks for change credit limit; the presenter reports each outcome through one of the
 * methods below.
 */
public interface ChangeCreditLimitView extends BaseView {
    /**
     * The card list request and the limit change each report through their own Failed and Success
     * pair; failures pass a message and ErrorObj.
     */
    void onGetCreditCardsFailed(String errorMessage, ErrorObj errorObj);
    void onGetCreditCardsSuccess(ListCreditCardsOutput listCreditCardsOutput);
    void onChangeCreditLimitSuccess(ChangeCreditLimitOutput changeCreditLimitOutput);
    void onChangeCreditLimitFailed(String errorMessage, ErrorObj errorObj);
}
