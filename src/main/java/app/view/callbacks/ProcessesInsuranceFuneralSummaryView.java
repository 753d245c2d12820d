package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the funeral insurance summary screen needs only the loading calls
 * of BaseView.
 */
public interface ProcessesInsuranceFuneralSummaryView extends BaseView {
}
