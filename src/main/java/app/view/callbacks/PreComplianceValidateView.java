/*
 * Reports a credit pre-compliance validation, giving its response on success or an error message
 * and ErrorObj on failure.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceValidate;

public interface PreComplianceValidateView extends BaseView {
    void onPreComplianceValidated(ResponseCreditPreComplianceValidate response);
    void onPreComplianceFailed(String errorMsg, ErrorObj reason);
}
