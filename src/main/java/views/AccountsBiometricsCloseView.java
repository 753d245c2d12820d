package views;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the accounts biometrics close screen needs only the loading calls
 * of BaseView.
 */
public interface AccountsBiometricsCloseView extends BaseView {
}
