package mvpviews;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the register documents save screen needs only the loading calls
 * of BaseView.
 */
public interface RegisterDocumentsSaveView extends BaseView {
}
