/*
 * Callback contract for the credit loan filter call: the view gets the loaded filter response, or
 * a failure message with ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditLoanFilter;

public interface CreditLoanFilterView extends BaseView {

    void onCreditLoanFilterFailed(String message, ErrorObj error);

    void onCreditLoanFilterLoaded(ResponseCreditLoanFilter response);

}
