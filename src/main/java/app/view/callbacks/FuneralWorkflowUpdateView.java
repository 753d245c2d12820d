package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWorkflowUpdate;

/**
 * Callback for the funeral workflow update request, giving the response or the failure.
 */
public interface FuneralWorkflowUpdateView extends BaseView {
    /**
     * These method names are unique to this request, so one screen can implement several callback
     * views without clashes.
     */
    void onFuneralWorkflowUpdateReceived(ResponseFuneralWorkflowUpdate response);
    void onFuneralWorkflowUpdateFailed(String message, ErrorObj error);
}
