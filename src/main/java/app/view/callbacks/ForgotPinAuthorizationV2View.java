package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the forgot pin authorization V2 screen needs only the loading
 * calls of BaseView.
 */
public interface ForgotPinAuthorizationV2View extends BaseView {
}
