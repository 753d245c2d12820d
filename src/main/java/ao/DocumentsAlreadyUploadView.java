package ao;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the documents already upload screen needs only the loading calls
 * of BaseView.
 */
public interface DocumentsAlreadyUploadView extends BaseView {
}
