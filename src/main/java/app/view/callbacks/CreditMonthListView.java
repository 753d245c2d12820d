/*
 * Callback contract for the credit month list: the view receives the loaded list response, or a
 * failure message and its ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditMonthList;

public interface CreditMonthListView extends BaseView {

    void onCreditMonthListLoaded(ResponseCreditMonthList response);

    void onCreditMonthListFailed(String message, ErrorObj error);
}
