package customviews;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the custom login screen needs only the loading calls of BaseView.
 */
public interface CustomLoginView extends BaseView {
}
