package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the rollover transfer screen needs only the loading calls of
 * BaseView.
 */
public interface RolloverTransferView extends BaseView {
}
