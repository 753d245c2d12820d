package mvpviews;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the stop alra tec screen needs only the loading calls of
 * BaseView.
 */
public interface StopAlraTecView extends BaseView {
}
