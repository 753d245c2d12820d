package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the message detail screen needs only the loading calls of
 * BaseView.
 */
public interface MessageDetailMvpView extends BaseView {
}
