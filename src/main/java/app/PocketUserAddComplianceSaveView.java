package app;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the pocket user add compliance save screen needs only the loading
 * calls of BaseView.
 */
public interface PocketUserAddComplianceSaveView extends BaseView {
}
