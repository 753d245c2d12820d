package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedCategories;

/**
 * Callback for the value added categories request, giving the response or the failure.
 */
public interface ValueAddedCategoriesView extends BaseView {
    void onValueAddedCategoriesReceived(ResponseValueAddedCategories responseValueAddedCategories);
    /**
     * The failure method passes the message first and the ErrorObj second; no categories response
     * reaches it.
     */
    void onValueAddedCategoriesFailed(String message, ErrorObj errorObj);
}
