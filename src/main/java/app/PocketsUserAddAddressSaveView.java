package app;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the pockets user add address save screen needs only the loading
 * calls of BaseView.
 */
public interface PocketsUserAddAddressSaveView extends BaseView {
}
