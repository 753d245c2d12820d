/*
 * Returns the registration details response to the implementing view, or an error message and
 * ErrorObj when the request fails.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterGetDetails;

public interface RegisterDetailsView extends BaseView {
    void onRegisterDetailsLoaded(ResponseRegisterGetDetails response);
    void onRegisterDetailsFailed(String errorMsg, ErrorObj reason);
}
