package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the get app configs list screen needs only the loading calls of
 * BaseView.
 */
public interface GetAppConfigsListMvpView extends BaseView {
}
