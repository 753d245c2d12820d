package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the base view marker screen needs only the loading calls of
 * BaseView.
 */
public interface BaseViewMarker extends BaseView {
}
