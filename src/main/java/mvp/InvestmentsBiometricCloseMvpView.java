package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the investments biometric close screen needs only the loading
 * calls of BaseView.
 */
public interface InvestmentsBiometricCloseMvpView extends BaseView {
}
