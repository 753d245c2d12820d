package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserRemove;

/**
 * Callback for the pockets user remove request, giving the response or the failure.
 */
public interface PocketsUserRemoveCallback extends BaseView {
    /**
     * Success is the past-tense onPocketsUserRemoved. It is distinct from PocketsMemberRemoveView,
     * so both can be implemented together.
     */
    void onPocketsUserRemoved(ResponsePocketsUserRemove response);
    void onPocketsUserRemoveFailed(String errorMessage, ErrorObj errorObject);
}
