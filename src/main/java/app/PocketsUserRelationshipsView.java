package app;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the pockets user relationships screen needs only the loading
 * calls of BaseView.
 */
public interface PocketsUserRelationshipsView extends BaseView {
}
