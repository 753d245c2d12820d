/*
 * A BaseView that declares no callbacks beyond those BaseView itself provides.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;

public interface SourceOfWealthView extends BaseView {
}
