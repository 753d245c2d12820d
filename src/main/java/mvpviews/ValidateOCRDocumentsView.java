package mvpviews;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the validate OCR documents screen needs only the loading calls of
 * BaseView.
 */
public interface ValidateOCRDocumentsView extends BaseView {
}
