package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWrapupList;

/**
 * Callback for the funeral wrapup list request, giving the response or the failure.
 */
public interface FuneralWrapupListView extends BaseView {
    void onFuneralWrapupListReceived(ResponseFuneralWrapupList list);
    /**
     * Failure comes as a message plus an ErrorObj. The two method names differ only by their
     * Received and Failed suffixes.
     */
    void onFuneralWrapupListFailed(String message, ErrorObj error);
}
