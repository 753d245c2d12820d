/*
 * Delivers the pending list workflow response to the implementing view, or an error message and
 * ErrorObj when it fails.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;

public interface PendingWorkflowView extends BaseView {
    void onPendingWorkflowLoaded(ResponsePendingListWorkflow response);
    void onPendingWorkflowFailed(String errorMsg, ErrorObj reason);
}
