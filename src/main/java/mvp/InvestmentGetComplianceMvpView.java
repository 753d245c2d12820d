package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the investment get compliance screen needs only the loading calls
 * of BaseView.
 */
public interface InvestmentGetComplianceMvpView extends BaseView {
}
