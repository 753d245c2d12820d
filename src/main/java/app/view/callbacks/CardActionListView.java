package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardActionList;

/**
 * Callback for the card action list request, giving the response or the failure.
 */
public interface CardActionListView extends BaseView {
    /**
     * Any other interface declaring onFailure(String, ErrorObj) would share this same
     * implementation in one class.
     */
    void onFailure(String message, ErrorObj errorObj);
    void onCardActionListLoaded(ResponseCardActionList responseCardActionList);
}
