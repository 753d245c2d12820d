package ao;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the credit loop onboarding back screen needs only the loading
 * calls of BaseView.
 */
public interface CreditLoopOnboardingBackView extends BaseView {
}
