package views;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the active debit cards screen needs only the loading calls of
 * BaseView.
 */
public interface ActiveDebitCardsView extends BaseView {
}
