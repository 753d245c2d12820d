package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendList;

/**
 * Callback for the money send list request, giving the response or the failure.
 */
public interface MoneySendListView extends BaseView {
    /**
     * Loaded and Error carry the request name, so they do not collide with the limits or resend
     * handlers.
     */
    void onMoneySendListLoaded(ResponseMoneySendList list);
    void onMoneySendListError(String message, ErrorObj error);
}
