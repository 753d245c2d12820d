package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingContactRelationsList;

/**
 * Callback for the pending contact relations list request, giving the response or the failure.
 */
public interface PendingContactRelationsListView extends BaseView {
    /**
     * This Loaded and Error pair is named after the request and overlaps no other pending callback
     * on a shared implementer.
     */
    void onPendingContactRelationsListLoaded(ResponsePendingContactRelationsList response);
    void onPendingContactRelationsListError(String message, ErrorObj error);
}
