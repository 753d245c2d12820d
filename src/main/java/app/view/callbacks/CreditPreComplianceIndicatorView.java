/*
 * Callback contract for the credit pre-compliance indicator call: the view gets the loaded
 * indicator response, or a failure message with ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceACIndicator;

public interface CreditPreComplianceIndicatorView extends BaseView {

    void onCreditPreComplianceIndicatorFailed(String message, ErrorObj error);

    void onCreditPreComplianceIndicatorLoaded(ResponseCreditPreComplianceACIndicator response);

}
