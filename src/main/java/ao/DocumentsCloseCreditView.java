package ao;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the documents close credit screen needs only the loading calls of
 * BaseView.
 */
public interface DocumentsCloseCreditView extends BaseView {
}
