package views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankComplianceDetails;

/**
 * Callback for the apply bank compliance details request, giving the response or the failure.
 */
public interface ApplyBankComplianceDetailsView extends BaseView {
    void onApplyBankComplianceDetailsLoaded(ResponseApplyBankComplianceDetails applicationSearch);
    void onApplyBankComplianceDetailsFailed(String error, ErrorObj errorObj);
}
