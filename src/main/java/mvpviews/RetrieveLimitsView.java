package mvpviews;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the retrieve limits screen needs only the loading calls of
 * BaseView.
 */
public interface RetrieveLimitsView extends BaseView {
}
