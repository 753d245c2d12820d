package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the pending credit retrieve screen needs only the loading calls
 * of BaseView.
 */
public interface PendingCreditRetrieveMvpView extends BaseView {
}
