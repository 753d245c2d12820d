package app;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the process new user screen needs only the loading calls of
 * BaseView.
 */
public interface ProcessNewUserView extends BaseView {
}
