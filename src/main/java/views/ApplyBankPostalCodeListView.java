package views;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the apply bank postal code list screen needs only the loading
 * calls of BaseView.
 */
public interface ApplyBankPostalCodeListView extends BaseView {
}
