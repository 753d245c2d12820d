package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the insurance CLP list screen needs only the loading calls of
 * BaseView.
 */
public interface InsuranceCLPListMvpView extends BaseView {
}
