package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the pending credit documents continue screen needs only the
 * loading calls of BaseView.
 */
public interface PendingCreditDocumentsContinueMvpView extends BaseView {
}
