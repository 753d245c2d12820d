package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseOnboardingPopiaMessage;

/**
 * Callback for the onboarding popia message request, giving the response or the failure.
 */
public interface OnboardingPopiaMessageView extends BaseView {
    /**
     * Both handlers carry the request name, so this callback can share a class with others without
     * any name clashes.
     */
    void onOnboardingPopiaMessageError(String message, ErrorObj error);
    void onOnboardingPopiaMessageSuccess(ResponseOnboardingPopiaMessage response);
}
