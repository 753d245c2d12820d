package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the pending credit conclusion contracts screen needs only the
 * loading calls of BaseView.
 */
public interface PendingCreditConclusionContractsMvpView extends BaseView {
}
