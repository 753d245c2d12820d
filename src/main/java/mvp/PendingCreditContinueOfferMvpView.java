package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the pending credit continue offer screen needs only the loading
 * calls of BaseView.
 */
public interface PendingCreditContinueOfferMvpView extends BaseView {
}
