/*
 * Callback contract for the monthly deposits list call: the view receives the loaded list
 * response, or a failure message with its ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDepositsMontlyList;

public interface ApplyBankDepositsMonthlyListView extends BaseView {

    void onApplyBankDepositsMonthlyListLoaded(ResponseApplyBankDepositsMontlyList response);

    void onApplyBankDepositsMonthlyListFailed(String message, ErrorObj errorObj);
}
