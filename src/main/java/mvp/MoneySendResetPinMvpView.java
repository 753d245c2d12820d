package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the money send reset pin screen needs only the loading calls of
 * BaseView.
 */
public interface MoneySendResetPinMvpView extends BaseView {
}
