package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeletePocket;

/**
 * Callback for the delete pocket request, giving the response or the failure.
 */
public interface DeletePocketView extends BaseView {
    void onDeletePocket(ResponseDeletePocket response);
    /**
     * Failure path. Its own name keeps it apart from DeleteMessageView's failure method in one
     * class.
     */
    void onDeletePocketFailed(String message, ErrorObj errorObj);
}
