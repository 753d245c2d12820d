package ao;

import com.obledor.android.core.features.views.BaseView;

/**
 * Declares no methods of its own; the compliance nature business list screen needs only the loading
 * calls of BaseView.
 */
public interface ComplianceNatureBusinessListView extends BaseView {
}
