/*
 * Hands the insurance manage-policy token response to the implementing view, or an error message
 * and ErrorObj when the request fails.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceManagePolicyToken;

public interface ManagePolicyTokenView extends BaseView {
    void onManagePolicyTokenLoaded(ResponseInsuranceManagePolicyToken response);
    void onManagePolicyFailed(String errorMsg, ErrorObj reason);
}
