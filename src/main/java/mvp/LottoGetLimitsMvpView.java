package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the lotto get limits screen needs only the loading calls of
 * BaseView.
 */
public interface LottoGetLimitsMvpView extends BaseView {
}
