package views;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the apply bank countries fatca list screen needs only the loading
 * calls of BaseView.
 */
public interface ApplyBankCountriesFatcaListView extends BaseView {
}
