package ao;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the credit loop wrapup back screen needs only the loading calls
 * of BaseView.
 */
public interface CreditLoopWrapupBackView extends BaseView {
}
