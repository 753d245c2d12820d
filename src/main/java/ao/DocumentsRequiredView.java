package ao;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the documents required screen needs only the loading calls of
 * BaseView.
 */
public interface DocumentsRequiredView extends BaseView {
}
