package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the invest activate withdrawal list screen needs only the loading
 * calls of BaseView.
 */
public interface InvestActivateWithdrawalListMvpView extends BaseView {
}
