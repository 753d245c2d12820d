package ao;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the credits calculated expenses screen needs only the loading
 * calls of BaseView.
 */
public interface CreditsCalculatedExpensesView extends BaseView {
}
