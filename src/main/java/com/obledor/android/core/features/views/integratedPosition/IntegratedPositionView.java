package com.obledor.android.core.features.views.integratedPosition;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.integratedPosition.IntegratedPositionOutput;

/**
 * Callback for the integrated position request, giving the response or the failure.
 */
public interface IntegratedPositionView extends BaseView {
    /**
     * Failure path for the integrated position request: receives the message and the ErrorObj,
     * passed as erroObj.
     */
    void onGetIntegratedPositionFailed(String errorMessage, ErrorObj erroObj);
    /**
     * Success path: receives the parsed integrated position output.
     */
    void onGetIntegratedPositionSuccess(IntegratedPositionOutput integratedPositionOutput);
}
