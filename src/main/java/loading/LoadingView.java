package loading;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the loading screen needs only the loading calls of BaseView.
 */
public interface LoadingView extends BaseView {
}
