package com.obledor.android.core.features.views.configurations;

import com.obledor.android.core.features.views.BaseView;

/**
 * View callbacks for configurations; the presenter reports each outcome through one of the methods
 * below.
 */
public interface ConfigurationsView extends BaseView {
    /**
     * Carries no result value; the call itself is the signal.
     */
    void setConfigurationsResult();
}
