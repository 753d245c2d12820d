package mvpviews;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckUserType;

/**
 * Callback for the profile client user type request, giving the response or the failure.
 */
public interface ProfileClientUserTypeView extends BaseView {
    /**
     * Gets ResponseCheckUserType itself, not a Retrofit Response.
     */
    void showUserType(ResponseCheckUserType response);
    void showError(String message, ErrorObj error);
}
