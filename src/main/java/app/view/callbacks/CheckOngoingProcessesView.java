package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;

/**
 * Callback for the check ongoing processes request, giving the response or the failure.
 */
public interface CheckOngoingProcessesView extends BaseView {
    /**
     * Names are specific to ongoing processes, so this pair clashes with no other callback here.
     */
    void showCheckOngoingProcessesError(String message, ErrorObj error);
    void onCheckOngoingProcessesReceived(ResponseCheckOngoingProcesses processes);
}
