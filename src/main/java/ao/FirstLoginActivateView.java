package ao;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the first login activate screen needs only the loading calls of
 * BaseView.
 */
public interface FirstLoginActivateView extends BaseView {
}
