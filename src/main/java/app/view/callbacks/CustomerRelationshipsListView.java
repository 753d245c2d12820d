package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerRelationshipsList;

/**
 * Callback for the customer relationships list request, giving the response or the failure.
 */
public interface CustomerRelationshipsListView extends BaseView {
    /**
     * Failure path: takes the message text and the ErrorObj together, so an implementer can show
     * one and inspect the other.
     */
    void onCustomerRelationshipsListError(String message, ErrorObj error);
    void onCustomerRelationshipsListReceived(ResponseCustomerRelationshipsList responseCustomerRelationshipsList);
}
