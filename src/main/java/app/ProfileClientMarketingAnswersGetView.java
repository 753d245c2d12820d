package app;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the profile client marketing answers get screen needs only the
 * loading calls of BaseView.
 */
public interface ProfileClientMarketingAnswersGetView extends BaseView {
}
