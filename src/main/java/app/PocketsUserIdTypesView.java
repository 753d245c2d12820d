package app;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the pockets user id types screen needs only the loading calls of
 * BaseView.
 */
public interface PocketsUserIdTypesView extends BaseView {
}
