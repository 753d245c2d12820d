package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceWorkFlowStatusUpdate;

/**
 * Callback for the funeral insurance work flow status update request, giving the response or the
 * failure.
 */
public interface FuneralInsuranceWorkFlowStatusUpdateCallback extends BaseView {
    void onFuneralInsuranceWorkFlowStatusUpdateFailed(String message, ErrorObj error);
    /**
     * Success path. It is named apart from FuneralInsuranceUpdateCallback's methods, so one class
     * can implement both and still tell status updates from plain updates.
     */
    void onFuneralInsuranceWorkFlowStatusUpdated(ResponseFuneralInsuranceWorkFlowStatusUpdate response);
}
