package ao;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the dispute alra tec screen needs only the loading calls of
 * BaseView.
 */
public interface DisputeAlraTecView extends BaseView {
}
