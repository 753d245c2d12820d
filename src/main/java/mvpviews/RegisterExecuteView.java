package mvpviews;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the register execute screen needs only the loading calls of
 * BaseView.
 */
public interface RegisterExecuteView extends BaseView {
}
