package views;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the active credit cards screen needs only the loading calls of
 * BaseView.
 */
public interface ActiveCreditCardsView extends BaseView {
}
