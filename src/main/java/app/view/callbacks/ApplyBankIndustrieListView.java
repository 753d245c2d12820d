package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the apply-bank industries list needs only the loading calls of BaseView.
 */
public interface ApplyBankIndustrieListView extends BaseView {
}
