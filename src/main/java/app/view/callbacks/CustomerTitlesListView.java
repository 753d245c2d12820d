package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerTitlesList;

/**
 * Callback for the customer titles list request, giving the response or the failure.
 */
public interface CustomerTitlesListView extends BaseView {
    void onCustomerTitlesListError(String message, ErrorObj error);
    /**
     * Success path. The method names include the list name, so one class can implement this and
     * the relationships callback together.
     */
    void onCustomerTitlesListReceived(ResponseCustomerTitlesList responseCustomerTitlesList);
}
