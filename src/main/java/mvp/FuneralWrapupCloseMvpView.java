package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the funeral wrapup close screen needs only the loading calls of
 * BaseView.
 */
public interface FuneralWrapupCloseMvpView extends BaseView {
}
