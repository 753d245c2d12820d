package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the add wrap-up authorisation screen needs only the loading calls of BaseView.
 */
public interface AddWrapupAuthView extends BaseView {
}
