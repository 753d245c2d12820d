package views;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the bank conclusion details screen needs only the loading calls
 * of BaseView.
 */
public interface BankConclusionDetailsView extends BaseView {
}
