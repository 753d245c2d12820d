package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditMonthList;

/**
 * Callback for the credit month list request, giving the response or the failure.
 */
public interface CreditMonthListView extends BaseView {
    void onCreditMonthListLoaded(ResponseCreditMonthList responseCreditMonthList);
    void onCreditMonthListFailed(String message, ErrorObj error);
}
