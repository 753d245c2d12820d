package views;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the apply bank offer new screen needs only the loading calls of
 * BaseView.
 */
public interface ApplyBankOfferNewView extends BaseView {
}
