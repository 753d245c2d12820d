package views;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the apply bank details save screen needs only the loading calls
 * of BaseView.
 */
public interface ApplyBankDetailsSaveView extends BaseView {
}
