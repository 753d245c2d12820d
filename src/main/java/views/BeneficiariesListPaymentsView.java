package views;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the beneficiaries list payments screen needs only the loading
 * calls of BaseView.
 */
public interface BeneficiariesListPaymentsView extends BaseView {
}
