package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditLoanFilter;

/**
 * Callback for the credit loan filter request, giving the response or the failure.
 */
public interface CreditLoanFilterView extends BaseView {
    void onCreditLoanFilterLoaded(ResponseCreditLoanFilter filter);
    void onCreditLoanFilterFailed(String message, ErrorObj error);
}
