package ao;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the cards on hold screen needs only the loading calls of
 * BaseView.
 */
public interface CardsOnHoldView extends BaseView {
}
