package app;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the pockets user get queues screen needs only the loading calls
 * of BaseView.
 */
public interface PocketsUserGetQueuesView extends BaseView {
}
