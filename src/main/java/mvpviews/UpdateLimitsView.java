package mvpviews;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the update limits screen needs only the loading calls of
 * BaseView.
 */
public interface UpdateLimitsView extends BaseView {
}
