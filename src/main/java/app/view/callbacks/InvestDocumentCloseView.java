package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the invest document close screen needs only the loading calls of
 * BaseView.
 */
public interface InvestDocumentCloseView extends BaseView {
}
