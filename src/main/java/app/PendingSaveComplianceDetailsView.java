package app;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the pending save compliance details screen needs only the loading
 * calls of BaseView.
 */
public interface PendingSaveComplianceDetailsView extends BaseView {
}
