package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the pending credit loan terms screen needs only the loading calls
 * of BaseView.
 */
public interface PendingCreditLoanTermsMvpView extends BaseView {
}
