package mvp;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the invest conclusion details screen needs only the loading calls
 * of BaseView.
 */
public interface InvestConclusionDetailsMvpView extends BaseView {
}
