package views;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the apply bank departments list screen needs only the loading
 * calls of BaseView.
 */
public interface ApplyBankDepartmentsListView extends BaseView {
}
