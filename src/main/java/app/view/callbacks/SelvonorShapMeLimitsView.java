/*
 * Adds no methods of its own and only extends BaseView.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;

public interface SelvonorShapMeLimitsView extends BaseView {
}
