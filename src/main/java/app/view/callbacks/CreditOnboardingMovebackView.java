/*
 * Delivers the pending credit onboarding moveback response to the view on success, or an error
 * message plus ErrorObj on failure.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOnboardingMoveback;

public interface CreditOnboardingMovebackView extends BaseView {
    void onMovebackDone(ResponsePendingCreditOnboardingMoveback response);
    void onMovebackFailed(String errorMsg, ErrorObj reason);
}
