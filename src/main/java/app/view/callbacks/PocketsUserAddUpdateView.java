package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the pockets user add/update screen needs only the loading calls
 * of BaseView.
 */
public interface PocketsUserAddUpdateView extends BaseView {
}
