package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the remove documents process screen needs only the loading calls of BaseView.
 */
public interface RemoveDocumentsProcessView extends BaseView {
}
