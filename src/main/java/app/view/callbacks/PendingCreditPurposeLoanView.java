package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the pending credit loan purpose screen needs only the loading
 * calls of BaseView.
 */
public interface PendingCreditPurposeLoanView extends BaseView {
}
