package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactCategoryList;

/**
 * Callback for the contact category list request, giving the response or the failure.
 */
public interface ContactCategoryListView extends BaseView {
    /**
     * Receives the contact category list response once the request succeeds.
     */
    void onContactCategoryListReceived(ResponseContactCategoryList list);
    /**
     * Failure path, giving a display message and the error object.
     */
    void onContactCategoryListFailed(String message, ErrorObj errorObj);
}
