/*
 * The pending processes list reaches the implementing view on success; a failure arrives as an
 * error message plus ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingProcessesList;

public interface PendingProcessesView extends BaseView {
    void onPendingProcessesLoaded(ResponsePendingProcessesList response);
    void onPendingProcessesFailed(String errorMsg, ErrorObj reason);
}
