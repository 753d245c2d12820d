package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the investment compliance save screen needs only the loading
 * calls of BaseView.
 */
public interface InvestmentComplianceSaveMvpView extends BaseView {
}
