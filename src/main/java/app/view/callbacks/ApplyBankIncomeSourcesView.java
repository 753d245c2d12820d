/*
 * Hands the loaded apply-bank income source list to the implementing view, or an error message
 * with its ErrorObj when loading fails.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankIncomesourcesList;

public interface ApplyBankIncomeSourcesView extends BaseView {
    void onIncomeSourcesLoaded(ResponseApplyBankIncomesourcesList response);
    void onIncomeSourcesFailed(String errorMsg, ErrorObj reason);
}
