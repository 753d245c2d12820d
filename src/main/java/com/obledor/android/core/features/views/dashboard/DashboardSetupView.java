package com.obledor.android.core.features.views.dashboard;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.productSubscription.ProductPendingProcessesListOutput;

/**
 * Callback for the dashboard setup request, giving the response or the failure.
 */
public interface DashboardSetupView extends BaseView {
    /**
     * Both flags and the pending processes list arrive in one call.
     */
    void onDashboardSetupSuccess(boolean hasProducts, boolean hasPendingProcesses, ProductPendingProcessesListOutput pendingProcesses);

    /**
     * The failure carries no error code or details.
     */
    void onDashboardSetupFailed();
}
